/*
 * Holds one success flag for a book-add result; the setter returns the same instance so calls can
 * be chained.
 */
package com.zenreria.zdzq.entity;

public class AddBookSuccessEvent {
    private boolean isSuccess;

    public AddBookSuccessEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public AddBookSuccessEvent setSuccess(boolean success) {
        isSuccess = success;
        return this;
    }
}
