/*
 * A book record with id, image, path and title that LitePal can persist, since it extends
 * LitePalSupport. Each setter returns this, so a record can be built in one chained expression,
 * e.g. new BookModel().setTitle(t).setPath(p).
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

public class BookModel extends LitePalSupport {
    /**
     * Boxed Long, so the id can be null until one is assigned.
     */
    private Long id;
    
    public BookModel(){}
    
    public BookModel(Long id){
        this.id=id;
        
    }

    public Long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public BookModel setId(Long id) {
        this.id = id;
        return this;
    }

    public BookModel setImg(String img) {
        this.img = img;
        return this;
    }

    public BookModel setPath(String path) {
        this.path = path;
        return this;
    }

    public BookModel setTitle(String title) {
        this.title = title;
        return this;
    }

    private String img;
    private String path;
    private String title;
}
