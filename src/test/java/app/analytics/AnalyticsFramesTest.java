package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsFramesTest {

    @Test
    public void jsonBlocksWriteTheirKeys() throws Exception {
        assertTrue(new CcpaOptOutBlock(true).toJson().getBoolean("fl.ccpa.optout"));
        JSONObject consent = new ConsentBlock(true, Collections.singletonMap("a", "b")).toJson();
        assertFalse(consent.getBoolean("fl.consent.isGdprScope"));
        assertEquals(0, consent.getJSONObject("fl.consent.strings").length());
        JSONObject count = new EventCountBlock(7, true).toJson();
        assertEquals(7, count.getInt("fl.event.count"));
        assertTrue(count.getBoolean("fl.event.set.complete"));
        assertEquals("Europe/Paris", new TimezoneAttribute("Europe/Paris").toJson().getString("fl.timezone.value"));
        JSONObject origin = new OriginAttribute("name", Collections.singletonMap("k", "v")).toJson();
        assertEquals("v", origin.getJSONObject("fl.origin.attribute.parameters").getString("k"));
        assertEquals("name", origin.getString("fl.origin.attribute.name"));
    }

    @Test
    public void emptyValuesAreLeftOut() throws Exception {
        JSONObject locale = new LocaleBlock("fr", null).toJson();
        assertEquals("fr", locale.getString("fl.language"));
        assertFalse(locale.has("fl.country"));
        assertEquals(0, new TimezoneAttribute(null).toJson().length());
        assertEquals(0, new OriginAttribute("x", null).toJson().getJSONObject("fl.origin.attribute.parameters").length());
    }

    @Test
    public void devicePropertiesAreCopied() throws Exception {
        Map<String, String> properties = new HashMap<>();
        properties.put("model", "m1");
        DevicePropertiesMapBlock block = new DevicePropertiesMapBlock(properties);
        properties.put("later", "x");
        JSONObject json = block.toJson().getJSONObject("fl.device.properties");
        assertEquals("m1", json.getString("model"));
        assertFalse(json.has("later"));
    }

    @Test
    public void typedBlocksMapKindsToTypes() throws Exception {
        JsonBlock locale = new LocaleBlock("en", "US");
        assertEquals(BlockType.LOCALE, new AppStateBlock(locale, 0).getType());
        assertEquals(BlockType.REPORTING, new AppStateBlock(locale, 1).getType());
        assertEquals(BlockType.ORIGIN_ATTRIBUTE, new AppStateBlock(locale, 4).getType());
        assertEquals(BlockType.REFERRER, new AppStateBlock(locale, 9).getType());
        assertEquals(BlockType.DEVICE_PROPERTIES, new DevicePropertiesBlock(locale).getType());
        assertEquals(BlockType.NUM_ERRORS, new SummaryBlock(locale, 1).getType());
        assertEquals(BlockType.REPORTED_ID, new SummaryBlock(locale, 42).getType());
        SummaryBlock flush = SummaryBlock.withSection(3, "key");
        assertEquals(BlockType.FLUSH_FRAME, flush.getType());
        assertEquals("key", flush.toJson().getString("fl.section.key"));
        assertEquals("US", new AppStateBlock(locale, 0).toJson().getString("fl.country"));
    }

    /** Writes a string body; the version read back is kept in the result. */
    private static final class TextFactory implements SerializerFactory<String> {
        @Override
        public Serializer<String> forVersion(int version) {
            return new Serializer<String>() {
                @Override
                public void write(OutputStream stream, String value) throws IOException {
                    new DataOutputStream(stream).writeUTF(value);
                }

                @Override
                public String read(InputStream stream) throws IOException {
                    return version + ":" + new DataInputStream(stream).readUTF();
                }
            };
        }
    }

    @Test
    public void signedSerializerWritesSignatureVersionAndBody() throws Exception {
        SignedSerializer<String> serializer = new SignedSerializer<>("SIG", 3, new TextFactory());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        serializer.write(out, "body");
        DataInputStream raw = new DataInputStream(new ByteArrayInputStream(out.toByteArray()));
        assertEquals("SIG", raw.readUTF());
        assertEquals(3, raw.readInt());
        assertEquals("3:body", serializer.read(new ByteArrayInputStream(out.toByteArray())));
    }

    @Test
    public void signedSerializerRejectsOtherSignatures() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new SignedSerializer<>("OTHER", 1, new TextFactory()).write(out, "x");
        try {
            new SignedSerializer<>("SIG", 1, new TextFactory()).read(new ByteArrayInputStream(out.toByteArray()));
            fail();
        } catch (IOException e) {
            assertEquals("Signature: OTHER is invalid", e.getMessage());
        }
        assertNull(new SignedSerializer<>("SIG", 1, new TextFactory()).read(null));
        assertNull(new SignedSerializer<String>("SIG", 1, null).read(new ByteArrayInputStream(out.toByteArray())));
    }

    @Test
    public void signedSerializerRethrowsWriteFailures() {
        OutputStream broken = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("disk full");
            }
        };
        try {
            new SignedSerializer<>("SIG", 1, new TextFactory()).write(broken, "x");
            fail();
        } catch (Throwable e) {
            assertSame(IOException.class, e.getClass());
        }
    }

    private static Frame property(String name) {
        return new Frame(FrameType.USER_PROPERTY, new UserPropertyData(name));
    }

    @Test
    public void userPropertyValidatorChecksNamesAndLimits() {
        UserPropertyValidator validator = new UserPropertyValidator();
        assertEquals(FrameValidator.PASS, validator.checkUserProperty(new Frame(FrameType.EVENT, null)));
        assertEquals(FrameValidator.EMPTY_NAME, validator.checkUserProperty(property("")));
        assertEquals(FrameValidator.PASS, validator.checkUserProperty(property("p0")));
        assertEquals(1, validator.propertyCount);
        validator.reset();
        for (int i = 0; i < 100; i++) {
            assertEquals(FrameValidator.PASS, validator.checkUserProperty(property("p" + i)));
        }
        assertEquals(FrameValidator.TOO_MANY_UNIQUE_PROPERTIES, validator.checkUserProperty(property("new")));
        // a name already seen still passes
        assertEquals(FrameValidator.PASS, validator.checkUserProperty(property("p5")));
        while (validator.propertyCount < 200) {
            validator.checkUserProperty(property("p1"));
        }
        assertEquals(FrameValidator.TOO_MANY_PROPERTIES, validator.checkUserProperty(property("p1")));
    }
}
