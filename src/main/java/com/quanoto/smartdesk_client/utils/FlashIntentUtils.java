/*
 * Holds two one-shot object slots in a lazily created process-wide singleton, so one screen can
 * hand an object to the next without an Intent. Each getter returns its slot and clears it, so a
 * second read yields null until something is put again.
 */
package com.quanoto.smartdesk_client.utils;

public class FlashIntentUtils {

    private Object object;
    private Object oneExtra;

    /**
     * Volatile, together with the double-checked lock in getInstance, keeps other threads from
     * seeing a partly built instance.
     */
    private static volatile FlashIntentUtils instance = null;

    private FlashIntentUtils() {

    }

    public static FlashIntentUtils getInstance() {
        if (instance == null) {
            synchronized (FlashIntentUtils.class) {
                if (instance == null) {
                    instance = new FlashIntentUtils();
                }
            }
        }
        return instance;
    }

    public void putExtra(Object object) {
        this.object = object;
    }

    public Object getExtra() {
        // Reading and clearing hands the value over exactly once.
        Object object = this.object;
        this.object = null;
        return object;
    }

    public void putOneExtra(Object object){
        this.oneExtra = object;
    }

    public Object getOneExtra(){
        Object object = this.oneExtra;
        this.oneExtra = null;
        return object;
    }

}
