/*
 * Carries a list position and an arbitrary tag for the item holders that extend it; each subclass
 * adds its own widget references.
 */
package com.zenvaza.fqtvmain.holder;

public class BaseHolder {

    private int position;

    private Object tag;

    public BaseHolder() {
    }

    /**
     * Both constructors go through the setters, so a subclass that overrides setPosition or setTag
     * sees those calls during construction.
     */
    public BaseHolder(int position) {
        setPosition(position);
    }

    public BaseHolder(int position, Object tag) {
        setPosition(position);
        setTag(tag);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
