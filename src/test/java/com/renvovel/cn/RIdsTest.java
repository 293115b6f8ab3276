/*
 * Checks under Robolectric that the ids written in the committed R class agree with the resource
 * table that is actually built. For each int field outside styleable whose id the table knows, the
 * type name and the entry name must match. Ids that the table lacks are skipped, and a final count
 * guards against the loop passing while checking almost nothing.
 */
package com.renvovel.cn;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every id of the committed R.java (styleables aside) that the built table holds names the same type/entry there. */
@RunWith(RobolectricTestRunner.class)
public class RIdsTest {
    @Test
    public void committedIdsMatchResourceTable() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int n = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable ints are attribute indexes, not resource ids.
            if (type.getSimpleName().equals("styleable")) continue;
            for (Field f : type.getFields()) {
                if (f.getType() != int.class) continue;
                int id = f.getInt(null);
                String name;
                try {
                    name = res.getResourceEntryName(id);
                } catch (Resources.NotFoundException undefined) {
                    continue;       // not defined by the app: its id must stay free
                }
                String where = type.getSimpleName() + "." + f.getName() + String.format(" 0x%08x", id);
                assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                // R writes dots in entry names as underscores, so an entry Theme.App matches the
                // field Theme_App.
                assertEquals(where, f.getName(), name.replace('.', '_'));
                n++;
            }
        }
        assertTrue("defined entries checked: " + n, n > 400);
    }
}
