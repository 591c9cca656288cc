/*
 * Holds a quote's text, whether it is saved as a favourite, and a background index that cycles
 * from 1 to 18. It is Serializable so it can be put in an Intent or Bundle extra.
 */
package hindi.quotes_status.hindiquotes.hindistatus.model;

import java.io.Serializable;

public class Quote implements Serializable {

    private String quote;
    /**
     * Starts at 1; its range 1 to 18 matches the keys of Data.map1.
     */
    private int current_bg=1;
    private Boolean saved;

    public Quote(String quote) {
        this.quote = quote;
        // New quotes start unsaved; DatabaseHelper.getAllnotes marks the ones it loads as saved.
        this.saved=false;
    }

    public int getCurrent_bg() {
        return current_bg;
    }

    /**
     * Takes no argument and advances to the next background, wrapping 18 back to 1, for example
     * 17, then 18, then 1.
     */
    public void setCurrent_bg() {
        if(current_bg==18){
            this.current_bg=1;
        }
        else {
            this.current_bg = current_bg + 1;
        }
    }

    public Boolean getSaved() {
        return saved;
    }

    public void setSaved(Boolean saved) {
        this.saved = saved;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

}
