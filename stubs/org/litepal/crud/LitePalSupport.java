/* Stand-in for LitePal's LitePalSupport (org.litepal, not on Maven Central): the base of the entity classes, saved as a new row. */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        return LitePal.insert(this) != -1;
    }
}
