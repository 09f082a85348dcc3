/*
 * Checks by reflection that every int field in R's nested classes holds a distinct id, and that
 * all ids in one class share an upper-16-bit prefix that no other class uses.
 */
package com.ralnerex.science10306;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachResourceHasItsOwnIdOfItsClassType() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Map<Integer, String> types = new HashMap<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer prefix = null;
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertTrue("id shared by " + name, ids.add(id));
        if (prefix == null) {
          // The first field fixes the class's prefix, so 0x00050001 gives 5; a class with no
          // fields records none.
          prefix = id >>> 16;
          String other = types.put(prefix, type.getSimpleName());
          assertEquals("type of " + name + " shared with", null, other);
        }
        // Every later field in the class must shift down to that same prefix.
        assertEquals("type of " + name, (int) prefix, id >>> 16);
      }
    }
  }
}
