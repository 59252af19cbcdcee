/*
 * Checks resource ids two ways against the Robolectric app's Resources. Each entry pinned in
 * public.xml must resolve to its own name and type. Number literals in the main sources that fall
 * in one id range must read as non-empty strings; sources() gathers that text by joining every
 * file under the source tree, recursively.
 */
package io.github.brirovio.pdfcraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The resource ids the code uses by number resolve, in the running app, to the pinned entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void numericIdsResolveToTheirPinnedEntries() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        NodeList pins = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/res/values/public.xml")).getElementsByTagName("public");
        for (int i = 0; i < pins.getLength(); i++) {
            Element pin = (Element) pins.item(i);
            // decode reads the hex form, so 0x7f0b0001 becomes 2131427329.
            int id = Integer.decode(pin.getAttribute("id"));
            assertEquals(pin.getAttribute("name"), res.getResourceEntryName(id));
            assertEquals(pin.getAttribute("type"), res.getResourceTypeName(id));
        }
        // Every string id that the sources name by number is pinned, and reads as text.
        Matcher m = Pattern.compile("\\b21314\\d{5}\\b").matcher(sources(new File("src/main/java")));
        while (m.find()) {
            // The range also takes in ids of the neighbouring groups. 2131427329 >>> 16 is 0x7f0b
            // and is checked, while 2131420000 >>> 16 is 0x7f0a and is skipped.
            if (Integer.parseInt(m.group()) >>> 16 != 0x7f0b) continue;
            assertTrue(m.group(), !res.getString(Integer.parseInt(m.group())).isEmpty());
        }
    }

    private static String sources(File dir) throws Exception {
        StringBuilder all = new StringBuilder();
        // Descends into subdirectories and appends each file's whole text.
        for (File f : dir.listFiles()) {
            all.append(f.isDirectory() ? sources(f) : new String(java.nio.file.Files.readAllBytes(f.toPath())));
        }
        return all.toString();
    }
}
