/*
 * Maps background numbers 1 to 18 to drawable resource ids. The map is filled once, in a static
 * block, when the class loads. Keys 1 to 9 hold the bg_ drawables and keys 10 to 18 hold the img_
 * drawables, so a Quote's current_bg index can be looked up here directly.
 */
package hindi.quotes_status.hindiquotes.hindistatus.utility;

import hindi.quotes_status.hindiquotes.hindistatus.R;

import java.util.HashMap;

public class Data {
    /**
     * Public and mutable; get with a key outside 1 to 18 returns null.
     */
    public static HashMap<Integer, Integer> map1 = new HashMap<>();
    static {
        map1.put(1, R.drawable.bg_1);
        map1.put(2, R.drawable.bg_2);
        map1.put(3, R.drawable.bg_3);
        map1.put(4, R.drawable.bg_4);
        map1.put(5, R.drawable.bg_5);
        map1.put(6, R.drawable.bg_6);
        map1.put(7, R.drawable.bg_7);
        map1.put(8, R.drawable.bg_8);
        map1.put(9, R.drawable.bg_9);
        // The img_ series starts at key 10, so img_N sits at key N+10; for example, img_8 is at
        // 18.
        map1.put(10, R.drawable.img_0);
        map1.put(11, R.drawable.img_1);
        map1.put(12, R.drawable.img_2);
        map1.put(13, R.drawable.img_3);
        map1.put(14, R.drawable.img_4);
        map1.put(15, R.drawable.img_5);
        map1.put(16, R.drawable.img_6);
        map1.put(17, R.drawable.img_7);
        map1.put(18, R.drawable.img_8);
    }

}
