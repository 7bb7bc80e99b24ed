/*
 * Pairs an ad ID string with a PRELOAD flag. The no-argument constructor leaves ID null and
 * PRELOAD false until the setters fill them.
 */
package com.telsavik.smartads;

public class Ad_ID {

    private String ID;
    private boolean PRELOAD ;

    public Ad_ID() { }

    public Ad_ID(String ID, boolean PRELOAD) {
        this.ID = ID;
        this.PRELOAD = PRELOAD;
    }


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public boolean isPRELOAD() {
        return PRELOAD;
    }

    public void setPRELOAD(boolean PRELOAD) {
        this.PRELOAD = PRELOAD;
    }
}
