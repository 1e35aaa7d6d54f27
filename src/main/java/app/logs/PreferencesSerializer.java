/*
 * Gathers unrelated small behaviours behind one class: reading and writing a preferences map as a
 * protocol buffer, mapping Alt and Shift+Alt key chords to text actions, a throttled check on how
 * many file descriptors are open, and a few HTTP and cipher-name helpers. The preference codec is
 * the main path: readPreferences parses a PreferenceMapProto into typed key/value pairs, and
 * writePreferences turns such a map back into value protos and streams it. Shared state lives
 * outside the class: CipherSpec.instances caches specs by name, and DescriptorCounter's static
 * fields hold the descriptor check's counter, timestamp and last answer under its lock. Checked
 * failures leave through rethrow without being declared.
 */
package app.logs;

import android.os.SystemClock;
import android.view.KeyEvent;

import androidx.datastore.preferences.protobuf.b0_2;
import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.g0_2;
import androidx.datastore.preferences.protobuf.q_2;
import androidx.datastore.preferences.protobuf.r;
import androidx.fragment.app.a0_2;

import imageloader.RealImageLoader;

import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.f8_2;

import textinput.DefaultKeyMappings;
import textinput.KeyAction;
import textinput.KeyCodes;
import textinput.KeyCommandMapper;

import layout.LayoutSpec;

import timing.TimeSource;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import functions.ResultFunction;

import text.StringChecks;

import files.DescriptorCounter;
import files.FileLimitCheck;

import collections.ByteUtils;
import collections.MapUtils;

import state.StateMarker;

import ui.UiDefaults;

import store.CorruptedDataException;
import store.CorruptionCallback;
import store.GuardedOutputStream;
import store.PreferenceCodec;

import http.CipherSpec;
import http.HttpResponse;
import http.HttpResponseBody;
import http.HttpResponseBuilder;

import datastore.edit.EditablePreferences;
import datastore.edit.PreferenceKey;
import datastore.edit.PreferencePair;
import datastore.edit.StoredPreferences;
import datastore.edit.ValueCaseMap;

import config.ConfigFlags;
import config.ValueSupplier;

import auth.NullChecks;

import components.EntryPointFactory;

import container.FragmentBinding;

import entry.EntryComponent;
import entry.EntryDependency;

import imaging.SizePolicy;

import sizing.ImageSize;
import sizing.PixelDimension;

import keys.KeyMatcher;

import prefkeys.PreferenceKeys;

import enums.EnumIndex;

import proto.PreferenceMapProto;
import proto.StringSetProto;
import proto.StringSetProtoBuilder;
import proto.ValueProto;

public final class PreferencesSerializer implements TimeSource, KeyCommandMapper, ResultFunction, EntryPointFactory, FileLimitCheck, SizePolicy, PreferenceCodec, CorruptionCallback, ValueSupplier {
    public static RealImageLoader settings;
    /**
     * The class has no instance fields, so each of these static instances behaves exactly like the
     * others.
     */
    public static final PreferencesSerializer defaultInstance = new PreferencesSerializer();
    public static final PreferencesSerializer sharedInstance = new PreferencesSerializer();
    public static final LayoutSpec layoutSpec = new LayoutSpec();
    public static final PreferencesSerializer commonInstance = new PreferencesSerializer();
    public static final PreferencesSerializer standardInstance = new PreferencesSerializer();
    public static final PreferencesSerializer basicInstance = new PreferencesSerializer();
    public static final StateMarker markerZero = new StateMarker(0);
    public static final StateMarker markerOne = new StateMarker(1);
    public static final UiDefaults uiDefaults = new UiDefaults();
    public static final PreferencesSerializer plainInstance = new PreferencesSerializer();
    public static final PreferencesSerializer simpleInstance = new PreferencesSerializer();
    public static final PreferencesSerializer globalInstance = new PreferencesSerializer();

    public PreferencesSerializer() {
    }

    /**
     * Unlike getOrCreate, this always builds a new CipherSpec and overwrites any cached entry for
     * the same name; the instance parameter is not read.
     */
    public static final CipherSpec createAndCache(PreferencesSerializer preferencesSerializer, String str) {
        CipherSpec cipherSpec = new CipherSpec(str);
        CipherSpec.instances.put(str, cipherSpec);
        return cipherSpec;
    }

    /**
     * Null input comes back as null and a response with no body comes back as the same object;
     * only when a body exists is a new response built from the old one with its body cleared.
     */
    public static final HttpResponse copyWithoutBody(HttpResponse response) {
        if ((response != null ? response.body : null) == null) {
            return response;
        }
        response.getClass();
        HttpResponseBuilder builder = new HttpResponseBuilder(response);
        builder.body = null;
        return builder.build();
    }

    /**
     * True for every name except the eight hop-by-hop headers listed, compared case-insensitively:
     * "keep-alive" gives false, "Content-Type" gives true.
     */
    public static boolean isEndToEndHeader(String str) {
        return !StringChecks.equalsIgnoreCase("Connection", str) && !StringChecks.equalsIgnoreCase("Keep-Alive", str) && !StringChecks.equalsIgnoreCase("Proxy-Authenticate", str) && !StringChecks.equalsIgnoreCase("Proxy-Authorization", str) && !StringChecks.equalsIgnoreCase("TE", str) && !StringChecks.equalsIgnoreCase("Trailers", str) && !StringChecks.equalsIgnoreCase("Transfer-Encoding", str) && !StringChecks.equalsIgnoreCase("Upgrade", str);
    }

    /**
     * Only the four-character prefix changes: TLS_RSA_WITH_NULL_MD5 becomes SSL_RSA_WITH_NULL_MD5
     * and back, and a name with neither prefix is returned unchanged.
     */
    public static String swapTlsSslPrefix(String str) {
        if (StringChecks.startsWith(str, "TLS_", false)) {
            String substring = str.substring(4);
            NullChecks.checkExpressionNotNull("(this as java.lang.String).substring(startIndex)", substring);
            str = "SSL_".concat(substring);
        } else if (StringChecks.startsWith(str, "SSL_", false)) {
            String substring2 = str.substring(4);
            NullChecks.checkExpressionNotNull("(this as java.lang.String).substring(startIndex)", substring2);
            str = "TLS_".concat(substring2);
        }
        return str;
    }

    /**
     * The flag value is a long narrowed by an int cast, so values outside the int range lose their
     * high bits before being boxed as an Integer.
     */
    @Override
    public Object get() {
        List flags = ConfigFlags.entries;
        ((e8_2) (f8_2) c8_2.x.get()).getClass();
        return (int) ((Long) e8_2.K.a()).longValue();
    }

    /**
     * A side that is not a PixelDimension counts as Integer.MAX_VALUE and so never blocks the
     * result; both sides must exceed 100. For example, 200x150 gives true, 200x100 gives false,
     * and width 50 with an unknown height gives false.
     */
    @Override
    public boolean hasLargeDimensions(ImageSize size) {
        int heightPixels = Integer.MAX_VALUE;
        int widthPixels = size.width instanceof PixelDimension ? ((PixelDimension) size.width).pixels : Integer.MAX_VALUE;
        if (size.height instanceof PixelDimension) {
            heightPixels = ((PixelDimension) size.height).pixels;
        }
        return widthPixels > 100 && heightPixels > 100;
    }

    /**
     * Never returns normally; the Object return type only fits the interface, and callers receive
     * the original CorruptedDataException unwrapped.
     */
    @Override
    public Object throwUnchecked(CorruptedDataException exception) {
        // Rethrows the checked exception without declaring it.
        throw rethrow(exception);
    }

    /**
     * Listing the descriptor directory is costly, so most calls return the cached answer and only
     * some refresh it.
     */
    @Override
    public boolean isUnderFileLimit() {
        boolean hasCapacity;
        // The counter, timestamp and cached answer are static and read and written together, so
        // all of it stays under the shared lock.
        synchronized (DescriptorCounter.lock) {
            boolean available = true;
            int count = DescriptorCounter.checkCount;
            DescriptorCounter.checkCount = count + 1;
            // Starting from 0, calls that read 0 to 29 reuse the cache and the call that reads 30
            // refreshes it, so a refresh happens every 31st call, or sooner once 30000 ms of
            // uptime pass since the last one; uptime is not affected by wall-clock changes.
            if (count >= 30 || SystemClock.uptimeMillis() > DescriptorCounter.lastCheckTime + 30000) {
                DescriptorCounter.checkCount = 0;
                DescriptorCounter.lastCheckTime = SystemClock.uptimeMillis();
                String[] list = DescriptorCounter.descriptorDir.list();
                // A null listing is treated as an empty directory, which makes the answer true.
                if (list == null) {
                    list = new String[0];
                }
                // 800 or more entries mark capacity as exhausted.
                if (list.length >= 800) {
                    available = false;
                }
                DescriptorCounter.hasCapacity = available;
            }
            hasCapacity = DescriptorCounter.hasCapacity;
        }
        return hasCapacity;
    }

    /**
     * Shift+Alt is tested before Alt alone because Alt alone would also match the two-key chord;
     * with both keys the arrows and Home/End map to the SELECT_ actions, with Alt only to the
     * plain ones.
     */
    @Override
    public KeyAction mapKeyEvent(KeyEvent keyEvent) {
        KeyAction keyAction = null;
        if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
            long key = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
            if (KeyMatcher.matches(key, KeyCodes.leftArrow)) {
                keyAction = KeyAction.SELECT_LINE_LEFT;
            } else if (KeyMatcher.matches(key, KeyCodes.rightArrow)) {
                keyAction = KeyAction.SELECT_LINE_RIGHT;
            } else if (KeyMatcher.matches(key, KeyCodes.home)) {
                keyAction = KeyAction.SELECT_HOME;
            } else if (KeyMatcher.matches(key, KeyCodes.end)) {
                keyAction = KeyAction.SELECT_END;
            }
        } else if (keyEvent.isAltPressed()) {
            long key2 = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
            if (KeyMatcher.matches(key2, KeyCodes.leftArrow)) {
                keyAction = KeyAction.LINE_LEFT;
            } else if (KeyMatcher.matches(key2, KeyCodes.rightArrow)) {
                keyAction = KeyAction.LINE_RIGHT;
            } else if (KeyMatcher.matches(key2, KeyCodes.home)) {
                keyAction = KeyAction.HOME;
            } else if (KeyMatcher.matches(key2, KeyCodes.end)) {
                keyAction = KeyAction.END;
            }
        }
        // An unmatched key, including Shift+Alt or Alt with some other key, falls through to the
        // default mapper.
        return keyAction == null ? DefaultKeyMappings.defaultMapper.mapKeyEvent(keyEvent) : keyAction;
    }

    @Override
    public Object createEntryPoint(FragmentBinding fragmentBinding) {
        fragmentBinding.get(EntryDependency.class);
        return new EntryComponent();
    }

    /**
     * The argument must be an HttpResponseBody or a ClassCastException is thrown; the function
     * exists for the close and its null result carries nothing.
     */
    @Override
    public Object apply(Object obj) {
        ((HttpResponseBody) obj).close();
        return null;
    }

    /**
     * Wall-clock milliseconds, unlike the uptime clock in isUnderFileLimit, so this can jump when
     * the device time changes.
     */
    public long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Lookup order is the exact name, then the name with TLS_ and SSL_ swapped, then a new spec;
     * whatever is found is also cached under the requested name.
     */
    public synchronized CipherSpec getOrCreate(String str) {
        CipherSpec cipherSpec;
        NullChecks.checkParameter("javaName", str);
        LinkedHashMap linkedHashMap = CipherSpec.instances;
        cipherSpec = (CipherSpec) linkedHashMap.get(str);
        if (cipherSpec == null) {
            // For example, after TLS_RSA_WITH_NULL_MD5 is cached, asking for SSL_RSA_WITH_NULL_MD5
            // returns that same spec and stores it under the SSL_ name too, so both names share
            // one object.
            CipherSpec swapped = (CipherSpec) linkedHashMap.get(swapTlsSslPrefix(str));
            if (swapped == null) {
                swapped = new CipherSpec(str);
            }
            linkedHashMap.put(str, swapped);
            cipherSpec = swapped;
        }
        return cipherSpec;
    }

    public EditablePreferences readPreferences(FileInputStream fileInputStream) {
        // Any Throwable raised in the body, checked or not, leaves through rethrow with its type
        // intact, so a CorruptedDataException reaches the caller unwrapped although none is
        // declared.
        try {
            PreferenceMapProto preferencesProto;
            try {
                preferencesProto = PreferenceMapProto.parseFrom(fileInputStream);
            } catch (androidx.datastore.preferences.protobuf.j0_2 e) {
                throw new CorruptedDataException("Unable to parse preferences proto.", e);
            }
            PreferencePair[] emptyPairs = new PreferencePair[0];
            // The working preferences are filled through set, then their contents go into a second
            // EditablePreferences built with the true flag, which is what the caller receives.
            EditablePreferences preferences = new EditablePreferences(false);
            PreferencePair[] pairs = (PreferencePair[]) Arrays.copyOf(emptyPairs, 0);
            NullChecks.checkParameter("pairs", pairs);
            preferences.ensureMutable();
            if (pairs.length > 0) {
                PreferencePair pair = pairs[0];
                throw null;
            }
            Map preferencesMap = preferencesProto.getPreferencesMap();
            NullChecks.checkExpressionNotNull("preferencesProto.preferencesMap", preferencesMap);
            for (Map.Entry entry : (Set<Map.Entry>) preferencesMap.entrySet()) {
                String name = (String) entry.getKey();
                ValueProto value = (ValueProto) entry.getValue();
                NullChecks.checkExpressionNotNull("name", name);
                NullChecks.checkExpressionNotNull("value", value);
                int valueCase = value.getValueCase();
                PreferenceKey key;
                Object keyValue;
                PreferenceKey typedKey;
                Object typedValue;
                // A valueCase of 0 goes straight to -1 and fails; any other case is mapped through
                // ValueCaseMap.ordinals to a branch: 1 boolean, 2 float, 3 double, 4 int, 5 long,
                // 6 string, 7 string set. Branch 8 is also rejected as unset, and any other result
                // throws.
                switch (valueCase == 0 ? -1 : ValueCaseMap.ordinals[EnumIndex.indexOf(valueCase)]) {
                    case -1:
                        throw new CorruptedDataException("Value case is null.");
                    case 1:
                        key = new PreferenceKey(name);
                        keyValue = value.getBoolean();
                        break;
                    case 2:
                        key = new PreferenceKey(name);
                        keyValue = value.getFloat();
                        break;
                    case 3:
                        key = new PreferenceKey(name);
                        keyValue = value.getDouble();
                        break;
                    // The int and string branches use typed keys from PreferenceKeys and store at
                    // once, hence continue; the other branches break to the shared set after the
                    // switch.
                    case 4:
                        typedKey = PreferenceKeys.intKey(name);
                        typedValue = value.getInteger();
                        preferences.set(typedKey, typedValue);
                        continue;
                    case 5:
                        key = new PreferenceKey(name);
                        keyValue = value.getLong();
                        break;
                    case 6:
                        typedKey = PreferenceKeys.stringKey(name);
                        typedValue = value.getString();
                        NullChecks.checkExpressionNotNull("value.string", typedValue);
                        preferences.set(typedKey, typedValue);
                        continue;
                    // Turning the proto's string list into a Set merges duplicate strings from the
                    // file into one element.
                    case 7: {
                        key = new PreferenceKey(name);
                        g0_2 stringsList = value.getStringSet().getStringsList();
                        NullChecks.checkExpressionNotNull("value.stringSet.stringsList", stringsList);
                        keyValue = ByteUtils.toSet(stringsList);
                        break;
                    }
                    case 8:
                        throw new CorruptedDataException("Value not set.");
                    default:
                        throw new a0_2();
                }
                preferences.set(key, keyValue);
            }
            Map unmodifiableMap = Collections.unmodifiableMap(preferences.values);
            NullChecks.checkExpressionNotNull("unmodifiableMap(preferencesMap)", unmodifiableMap);
            return new EditablePreferences(MapUtils.toMutableMap(unmodifiableMap), true);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast assumes the stored preferences are an EditablePreferences; each value's Java type
     * then chooses which ValueProto field it is written to, mirroring the branches of
     * readPreferences.
     */
    public void writePreferences(Object obj, GuardedOutputStream outputStream) throws IOException {
        StoredPreferences storedPreferences = (StoredPreferences) obj;
        Map unmodifiableMap = Collections.unmodifiableMap(((EditablePreferences) storedPreferences).values);
        NullChecks.checkExpressionNotNull("unmodifiableMap(preferencesMap)", unmodifiableMap);
        b0_2 mapBuilder = PreferenceMapProto.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) unmodifiableMap.entrySet()) {
            PreferenceKey key = (PreferenceKey) entry.getKey();
            Object value = entry.getValue();
            String str = key.name;
            b0_2 valueBuilder;
            if (value instanceof Boolean) {
                valueBuilder = ValueProto.newBuilder();
                boolean booleanValue = ((Boolean) value).booleanValue();
                valueBuilder.c();
                ValueProto.setBoolean((ValueProto) valueBuilder.x, booleanValue);
            } else if (value instanceof Float) {
                valueBuilder = ValueProto.newBuilder();
                float floatValue = ((Number) value).floatValue();
                valueBuilder.c();
                ValueProto.setFloat((ValueProto) valueBuilder.x, floatValue);
            } else if (value instanceof Double) {
                valueBuilder = ValueProto.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                valueBuilder.c();
                ValueProto.setDouble((ValueProto) valueBuilder.x, doubleValue);
            } else if (value instanceof Integer) {
                valueBuilder = ValueProto.newBuilder();
                int intValue = ((Number) value).intValue();
                valueBuilder.c();
                ValueProto.setInteger((ValueProto) valueBuilder.x, intValue);
            } else if (value instanceof Long) {
                valueBuilder = ValueProto.newBuilder();
                long longValue = ((Number) value).longValue();
                valueBuilder.c();
                ValueProto.setLong((ValueProto) valueBuilder.x, longValue);
            } else if (value instanceof String) {
                valueBuilder = ValueProto.newBuilder();
                String str2 = (String) value;
                valueBuilder.c();
                ValueProto.setString((ValueProto) valueBuilder.x, str2);
            } else if (value instanceof Set) {
                valueBuilder = ValueProto.newBuilder();
                StringSetProtoBuilder stringSetBuilder = StringSetProto.newBuilder();
                Iterable iterable = (Iterable) value;
                stringSetBuilder.c();
                StringSetProto.addAllStrings((StringSetProto) stringSetBuilder.x, iterable);
                valueBuilder.c();
                ValueProto.setStringSet((ValueProto) valueBuilder.x, stringSetBuilder);
            } else {
                // For example, a Short value fails every check above and throws
                // "PreferencesSerializer does not support type: java.lang.Short".
                StringBuilder sb = new StringBuilder("PreferencesSerializer does not support type: ");
                Class<?> cls = value.getClass();
                sb.append(cls.getName());
                throw new IllegalStateException(sb.toString());
            }
            ValueProto valueProto = (ValueProto) valueBuilder.a();
            mapBuilder.getClass();
            mapBuilder.c();
            PreferenceMapProto.mutablePreferences((PreferenceMapProto) mapBuilder.x).put(str, valueProto);
        }
        e0_2 message = (PreferenceMapProto) mapBuilder.a();
        Logger logger = r.d;
        int serializedSize = message.a();
        // The size given to the output is the serialized size capped at 4096, so a 300-byte
        // message gets 300 and a 10000-byte one gets 4096.
        int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
        q_2 codedOutput = new q_2(outputStream, bufferSize);
        message.c(codedOutput);
        if (codedOutput.h > 0) {
            codedOutput.e0();
        }
    }

    /**
     * Because of erasure the cast to T does nothing at run time, so the original Throwable is
     * thrown unchanged; the RuntimeException return type is never produced and only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
