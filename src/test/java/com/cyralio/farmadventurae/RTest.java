/*
 * Checks that every public field of the compiled R classes listed below matches a fresh aapt
 * build: aapt regenerates R.java from the manifest and res, then each field's declaration is
 * searched in that text.
 */
package com.cyralio.farmadventurae;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-m", "-J", "target", "-M", "AndroidManifest.xml",
                "-S", "res", "-I", "/usr/share/android-framework-res/framework-res.apk").inheritIO().start();
        // A nonzero exit means aapt failed, so the comparison is skipped.
        assertEquals(0, aapt.waitFor());
        String built = Files.readString(Paths.get("target/com/cyralio/farmadventurae/R.java"));
        for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            for (Field field : type.getFields()) {
                // A field x holding 255 gives " x=0x000000ff;"; the space and semicolon stop x
                // from matching inside a longer name.
                String id = String.format(" %s=0x%08x;", field.getName(), field.getInt(null));
                assertTrue(id, built.contains(id));
            }
        }
    }
}
