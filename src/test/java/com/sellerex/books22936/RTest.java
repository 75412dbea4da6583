/*
 * Reflects over every nested class of R and checks each static int field: the top byte is 0x7f,
 * each class has one middle byte that no other class shares, and no value repeats anywhere.
 */
package com.sellerex.books22936;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInTheAppPackageAndAreDistinctPerType() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> nested : R.class.getDeclaredClasses()) {
            int type = -1;
            for (Field field : nested.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = nested.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (type < 0) {
                    // Bits 16–23 of the first field fix this class's type byte, and every later
                    // field must match it.
                    type = (id >> 16) & 0xff;
                    assertTrue("type byte shared: " + name, types.add(type));
                }
                assertEquals(name, type, (id >> 16) & 0xff);
                assertTrue("id repeated: " + name, ids.add(id));
            }
        }
    }
}
