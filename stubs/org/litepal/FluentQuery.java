/* Stand-in for LitePal's FluentQuery (org.litepal, not on Maven Central): a query built by where, order, limit and offset, run by find. */
package org.litepal;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private String selection;
    private String[] args;
    private String order;
    private int limit = -1;
    private int offset;

    FluentQuery where(String... conditions) {
        selection = conditions.length > 0 ? conditions[0] : null;
        args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return this;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.find(modelClass, selection, args, order, limit < 0 && offset == 0 ? null : offset + "," + limit);
    }
}
