/*
 * Collects unrelated helpers and one-method interface implementations in a class with no instance
 * fields. The helpers cover process lookups, TLS name parsing, radio type lookup, database-wrapper
 * caching, encoder registration, and a composable that animates text-field alphas and colors.
 * getCurrentProcess builds on getSameUidProcesses, which turns ActivityManager's running processes
 * for this app's uid into ProcessRecord objects, and falls back to createProcessInfo when the
 * current pid is not listed. The many public constants and the lazily created getInstance value
 * behave alike and differ only in identity. In renderTextField every replaceable group is closed
 * by end(false) in the order it was opened, and the restart group is closed before the method
 * returns.
 */
package app.service.connection;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.Spannable;

import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.f8_2;

import actions.IndexedAction;
import actions.IndexedCallback;
import actions.IndexedCommand;

import analytics.FlagSupplier;
import analytics.Flags;

import animation.AnimatedValue;
import animation.Converters;
import animation.StateTransition;
import animation.TransitionSpec;
import animation.VectorConverter;

import app.http.RequestStep;
import app.ui.compose.ComposeSlotLambda;
import app.ui.compose.InputState;
import app.ui.compose.InputStateMapping;
import app.ui.compose.TextFieldRestarter;
import app.ui.compose3.UiListener;

import auth.NullChecks;

import codec.Transformer;

import collect.Lists;
import collect.NoElements;

import colorspace.ColorSpaceInfo;

import componentimpl.ComponentInstance;

import components.FragmentBinding;

import app.lazylist.DatabaseWrapper;

import encoders.EncoderRegistry;

import encoding.EncoderConfig;

import functions.ContentFunction;
import functions.StateFunction;

import graphics.ColorValue;

import holders.RefHolder;

import java.util.ArrayList;
import java.util.List;

import jobs.Task;

import layout.SlotIdSet;
import layout.SlotReusePolicy;

import mapping.Indexer;

import markers.EmptyMarker;

import processinfo.ProcessDetails;
import processinfo.ProcessRecord;
import processinfo.ProcessRecordBuilder;

import providers.Factory;

import radio.PhyType;

import reports.ReportEncoder;
import reports.ReportPayload;
import reports.ReportRecord;

import runtime.ComposeContext;
import runtime.ComposeContextImpl;
import runtime.RestartScope;

import sentinels.Markers;

import sizing.Sizes;

import storage.Lookup;

import support.Config;
import support.Service;

import tls.TlsParameter;
import tls.TlsProtocolVersion;

/**
 * Most interface methods here return a fixed value or only cast their input, so any instance can
 * be supplied wherever one of these interfaces is expected.
 */
public class CommonUtils implements RequestStep, Lookup, Transformer, Task, Service, SlotReusePolicy, Indexer, Factory, FlagSupplier, UiListener {
    /**
     * Each constant is a distinct instance; with no instance fields they behave identically, and
     * only == comparisons tell them apart.
     */
    public static final CommonUtils DEFAULT = new CommonUtils();
    public static final CommonUtils FALLBACK = new CommonUtils();
    public static final IndexedAction FIRST_ACTION = new IndexedAction(1);
    public static final IndexedCommand FIRST_COMMAND = new IndexedCommand(1);
    public static final IndexedAction SECOND_ACTION = new IndexedAction(2);
    public static final IndexedCallback SECOND_CALLBACK = new IndexedCallback(2);
    public static final CommonUtils SHARED = new CommonUtils();
    public static final CommonUtils COMMON = new CommonUtils();
    public static final CommonUtils BASIC = new CommonUtils();
    public static final CommonUtils PLAIN = new CommonUtils();
    public static final CommonUtils SIMPLE = new CommonUtils();
    public static final CommonUtils STANDARD = new CommonUtils();
    public static final CommonUtils GENERIC = new CommonUtils();
    public static final CommonUtils NEUTRAL = new CommonUtils();
    public static final CommonUtils STATELESS = new CommonUtils();
    public static final CommonUtils NO_OP = new CommonUtils();
    public static final CommonUtils EMPTY = new CommonUtils();
    public static final CommonUtils BLANK = new CommonUtils();
    public static final CommonUtils IDLE = new CommonUtils();
    /**
     * Backing field for getInstance, filled on the first call and reused afterwards; being public
     * and non-final, any assignment to it changes what getInstance returns.
     */
    public static CommonUtils instance = null;

    public CommonUtils() {

    }

    /**
     * The Config argument is ignored, so the result matches the no-argument constructor.
     */
    public CommonUtils(Config config) {

    }

    /**
     * Builds a ProcessRecord with defaultProcess false, where bits of mask zero selected values:
     * bit 2 clears pid, bit 4 clears importance, and other bits have no effect. Example:
     * getCurrentProcess passes mask 12 (8 | 4), so importance becomes 0 while pid keeps its value.
     */
    public static ProcessRecord createProcessInfo(CommonUtils utils, String processName, int pid, int importance, int mask) {
        int processPid = (mask & 2) != 0 ? 0 : pid;
        int processImportance = (mask & 4) != 0 ? 0 : importance;

        // Throws NullPointerException when utils is null, even though utils is not otherwise used.
        utils.getClass();

        ProcessRecordBuilder builder = new ProcessRecordBuilder();
        builder.processName = processName;
        builder.pid = processPid;
        // fieldsSet records which fields were assigned: bit 1 for pid, bit 2 for importance, bit 4
        // for defaultProcess, and all three are set before build.
        builder.fieldsSet = (byte) (builder.fieldsSet | 1);
        builder.importance = processImportance;
        builder.defaultProcess = false;
        builder.fieldsSet = (byte) (builder.fieldsSet | 2);
        builder.fieldsSet = (byte) (builder.fieldsSet | 4);

        return builder.build();
    }

    /**
     * Maps a JSSE protocol name such as "TLSv1.2" to its enum constant; matching is exact and
     * case-sensitive.
     */
    public static TlsProtocolVersion parseTlsVersion(String javaName) {
        NullChecks.checkParameter("javaName", javaName);

        // The hash picks at most one candidate case, and the equals check inside it rejects any
        // other string sharing that hash, sending it on to the exception.
        switch (javaName.hashCode()) {
            case -503070502:
                if (javaName.equals("TLSv1.2")) {
                    return TlsProtocolVersion.TLS_1_2;
                }
                break;
            case -503070503:
                if (javaName.equals("TLSv1.1")) {
                    return TlsProtocolVersion.TLS_1_1;
                }
                break;
            case -503070501:
                if (javaName.equals("TLSv1.3")) {
                    return TlsProtocolVersion.TLS_1_3;
                }
                break;
            case 79201641:
                if (javaName.equals("SSLv3")) {
                    return TlsProtocolVersion.SSL_3_0;
                }
                break;
            case 79923350:
                if (javaName.equals("TLSv1")) {
                    return TlsProtocolVersion.TLS_1_0;
                }
                break;
        }

        // Reached for any name outside the five cases, for example "TLSv1.4" or "tlsv1.2".
        throw new IllegalArgumentException("Unexpected TLS version: " + javaName);
    }

    /**
     * Scans the PhyType constants in declaration order and returns the first whose value equals
     * code; a code no constant carries yields UNKNOWN_PHY_TYPE.
     */
    public static PhyType fromPhyType(int code) {
        for (PhyType phyType : PhyType.values()) {
            if (phyType.value == code) {
                return phyType;
            }
        }

        return PhyType.UNKNOWN_PHY_TYPE;
    }

    /**
     * Returns one ProcessRecord per running process with this app's uid, in ActivityManager's
     * order, marking as default the one whose name equals the application's process name.
     */
    public static ArrayList getSameUidProcesses(Context context) {
        NullChecks.checkParameter("context", context);

        int uid = context.getApplicationInfo().uid;
        // Despite its name, packageName holds the application's default process name, which is
        // what the defaultProcess comparison below uses.
        String packageName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing or differently typed ACTIVITY_SERVICE gives null here, and a null process list
        // is replaced by NoElements below, so both cases return an empty list instead of throwing.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;

        List<ActivityManager.RunningAppProcessInfo> runningProcesses =
                activityManager == null ? null : activityManager.getRunningAppProcesses();

        ArrayList runningProcessesList = Lists.toArrayList((Iterable) (runningProcesses == null ? NoElements.INSTANCE : runningProcesses));

        ArrayList filtered = new ArrayList();
        for (Object o : runningProcessesList) {
            if (((ActivityManager.RunningAppProcessInfo) o).uid == uid) {
                filtered.add(o);
            }
        }

        // Presized to the filtered count because exactly one record is added per filtered process.
        ArrayList result = new ArrayList(Sizes.collectionSize(filtered));
        for (Object runningProcess : filtered) {
            ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) runningProcess;

            ProcessRecordBuilder builder = new ProcessRecordBuilder();
            String processName = processInfo.processName;
            // A process without a name aborts the whole call with NullPointerException rather than
            // being skipped.
            if (processName == null) {
                throw new NullPointerException("Null processName");
            }
            builder.processName = processName;
            builder.pid = processInfo.pid;
            builder.fieldsSet = (byte) (builder.fieldsSet | 1);
            builder.importance = processInfo.importance;
            builder.fieldsSet = (byte) (builder.fieldsSet | 2);
            builder.defaultProcess = NullChecks.areEqual(processName, packageName);
            builder.fieldsSet = (byte) (builder.fieldsSet | 4);

            result.add(builder.build());
        }

        return result;
    }

    /**
     * Lazy singleton; synchronized so concurrent first calls create only one instance. It is
     * unrelated to the public constants above.
     */
    public static synchronized CommonUtils getInstance() {
        if (instance == null) {
            instance = new CommonUtils();
        }
        return instance;
    }

    /**
     * Reuses the wrapper stored in ref when it wraps the same database, otherwise creates a new
     * one and stores it in ref. Example: two calls with database A share one wrapper; a call with
     * B replaces it, and a later call with A creates yet another wrapper.
     */
    public static DatabaseWrapper getDatabaseHelper(RefHolder ref, SQLiteDatabase sQLiteDatabase) {
        NullChecks.checkParameter("refHolder", ref);
        NullChecks.checkParameter("sqLiteDatabase", sQLiteDatabase);

        // The cast throws ClassCastException if ref already holds an object of another type.
        DatabaseWrapper databaseHelper = (DatabaseWrapper) ref.value;
        if (databaseHelper != null && NullChecks.areEqual(databaseHelper.database, sQLiteDatabase)) {
            return databaseHelper;
        }

        DatabaseWrapper newHelper = new DatabaseWrapper(sQLiteDatabase);
        ref.value = newHelper;
        return newHelper;
    }

    /**
     * True only for the seven Unicode punctuation categories; symbol categories such as
     * MATH_SYMBOL or CURRENCY_SYMBOL return false, as do letters, digits and spaces. The argument
     * is a code point, so supplementary characters are classified too.
     */
    public static boolean isPunctuationOrSymbol(int charNumeric) {
        int type = Character.getType(charNumeric);
        return type == Character.CONNECTOR_PUNCTUATION ||
                type == Character.DASH_PUNCTUATION ||
                type == Character.END_PUNCTUATION ||
                type == Character.FINAL_QUOTE_PUNCTUATION ||
                type == Character.INITIAL_QUOTE_PUNCTUATION ||
                type == Character.OTHER_PUNCTUATION ||
                type == Character.START_PUNCTUATION;
    }

    @Override
    public Object get() {
        List allFlags = Flags.all;
        ((e8_2) (f8_2) c8_2.x.get()).getClass();
        // The value arrives as a Long, is unboxed and is boxed again as the Object result;
        // anything other than a Long would throw ClassCastException.
        return ((Long) e8_2.a.a()).longValue();
    }

    @Override
    public void start() {

    }

    @Override
    public void shutdown() {

    }

    /**
     * Registers one shared ReportEncoder for both ReportRecord and ReportPayload; config must be
     * an EncoderRegistry or the cast throws ClassCastException.
     */
    public void configure(EncoderConfig config) {
        ReportEncoder encoder = ReportEncoder.INSTANCE;
        EncoderRegistry registry = (EncoderRegistry) config;
        registry.register(ReportRecord.class, encoder);
        registry.register(ReportPayload.class, encoder);
    }

    /**
     * Returns the same-uid record whose pid equals this process's pid. If none is listed, for
     * example when ActivityManager is unavailable, it builds one from the process name with
     * importance 0.
     */
    public ProcessDetails getCurrentProcess(Context context) {
        NullChecks.checkParameter("context", context);

        int myPid = android.os.Process.myPid();

        ArrayList sameUidProcesses = getSameUidProcesses(context);

        Object result = null;
        for (Object element : sameUidProcesses) {
            // Elements come from getSameUidProcesses and are built as ProcessRecord, so the cast
            // through ProcessDetails holds.
            if (((ProcessRecord) (ProcessDetails) element).pid == myPid) {
                result = element;
                break;
            }
        }

        Object result1 = result;
        ProcessDetails processInfo = (ProcessDetails) result1;

        if (processInfo == null) {
            String processName;
            // The name source depends on API level: Process.myProcessName from 33,
            // Application.getProcessName from 28 with null mapped to an empty string, and an empty
            // string below 28.
            if (Build.VERSION.SDK_INT >= 33) {
                processName = android.os.Process.myProcessName();
                NullChecks.checkValue("{\n      Process.myProcessName()\n    }", processName);
            } else if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
                if (processName == null) {
                    processName = "";
                }
            } else {
                processName = "";
            }

            // Mask 12 sets bit 4, so importance is forced to 0 while myPid is kept.
            result1 = createProcessInfo(this, processName, myPid, 0, 12);
        }

        return (ProcessDetails) result1;
    }

    /**
     * Returns null for every index, matching indexOf, which reports every item as absent.
     */
    @Override
    public Object valueAt(int index) {
        return null;
    }

    @Override
    public int indexOf(Object item) {
        return -1;
    }

    /**
     * A cast only: a non-byte[] input throws ClassCastException, null passes through, and an array
     * comes back as the same object.
     */
    @Override
    public Object apply(Object input) {
        return (byte[]) input;
    }

    /**
     * Returning false means no slot is treated as compatible with another; retainSlots below also
     * keeps none.
     */
    @Override
    public boolean areCompatible(Object slotId, Object reusableSlotId) {
        return false;
    }

    public void clearCache() {

    }

    /**
     * A cast only; any value that is not a TlsParameter throws ClassCastException.
     */
    @Override
    public Object convert(Object value) {
        return (TlsParameter) value;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public void reset() {

    }

    /**
     * Empties the given set, so no slot ids are kept for reuse.
     */
    @Override
    public void retainSlots(SlotIdSet slotIds) {
        slotIds.clear();
    }

    @Override
    public void onUpdate(int code, Object key) {
    }

    /**
     * Reports no spans for any input, including null.
     */
    public boolean hasSpans(Spannable spanned) {
        return false;
    }

    /**
     * Creates a fresh ComponentInstance on every call; binding is not read.
     */
    @Override
    public Object create(FragmentBinding binding) {
        return new ComponentInstance();
    }

    /**
     * Animates four values across the InputState transition of textFieldState (label alpha, line
     * alpha, container color and text color) and hands their current values to content.render.
     * changed carries three status bits per parameter from the caller, and the whole body is
     * skipped when no parameter changed.
     */
    public void renderTextField(InputState textFieldState, long activeColor, long inactiveColor, StateFunction colorProvider, boolean enabled, ContentFunction content, ComposeContext rawComposer, int changed) {
        ComposeContextImpl composer = (ComposeContextImpl) rawComposer;
        composer.startRestartGroup(1988729962);
        // Parameter i owns bits 3i+1 to 3i+3. When the caller left that slot zero, a comparison
        // adds 4<<3i for changed or 2<<3i for unchanged; for activeColor (slot 0x70) that is 0x20
        // or 0x10.
        int mask = changed;

        if ((changed & 0xe) == 0) {
            mask |= composer.changed(textFieldState) ? 0x4 : 0x2;
        }
        if ((changed & 0x70) == 0) {
            mask |= composer.changedLong(activeColor) ? 0x20 : 0x10;
        }
        if ((changed & 0x380) == 0) {
            mask |= composer.changedLong(inactiveColor) ? 0x100 : 0x80;
        }
        if ((changed & 0x1c00) == 0) {
            mask |= composer.changedInstance(colorProvider) ? 0x800 : 0x400;
        }
        if ((changed & 0xe000) == 0) {
            mask |= composer.changedBoolean(enabled) ? 0x4000 : 0x2000;
        }
        if ((changed & 0x70000) == 0) {
            mask |= composer.changedInstance(content) ? 0x20000 : 0x10000;
        }

        // 0x12492 is the unchanged value in all six slots (0x2+0x10+0x80+0x400+0x2000+0x10000), so
        // earlier output is kept only when every parameter is unchanged and the composer is
        // skipping.
        if ((0x5b6db & mask) == 0x12492 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The returned transition's currentState and targetState drive every animation below;
            // each from and to value reads them separately, so a state change animates between the
            // two.
            StateTransition transition = com.google.android.gms.internal.measurement.o0_2.F(textFieldState, "TextFieldInputState", composer, (mask & 0xe) | 0x30, 0);

            // Label alpha animation
            ComposeSlotLambda labelAlphaSlot = ComposeSlotLambda.LABEL_ALPHA;
            // Group keys are fixed integers, and every start is closed by end(false) in reverse
            // order; changing a key or the pairing would desynchronize the composer's groups.
            composer.startReplaceableGroup(-1338768149);
            VectorConverter labelAlphaSpec = Converters.FLOAT;
            composer.startReplaceableGroup(-142660079);

            InputState labelFromState = (InputState) transition.currentState();
            composer.startReplaceableGroup(-1158004136);
            Float labelAlphaFrom;
            // Label alpha by state ordinal: 0 and 2 give 1.0 and 1 gives 0.0, and any other
            // ordinal throws.
            switch (labelFromState.ordinal()) {
                case 0: labelAlphaFrom = 1.0f; break;
                case 1: labelAlphaFrom = 0.0f; break;
                case 2: labelAlphaFrom = 1.0f; break;
                default: throw new androidx.fragment.app.a0_2();
            }
            composer.end(false);

            InputState labelToState = (InputState) transition.targetState();
            composer.startReplaceableGroup(-1158004136);
            Float labelAlphaTo;
            switch (labelToState.ordinal()) {
                case 0: labelAlphaTo = 1.0f; break;
                case 1: labelAlphaTo = 0.0f; break;
                case 2: labelAlphaTo = 1.0f; break;
                default: throw new androidx.fragment.app.a0_2();
            }
            composer.end(false);

            // The transition spec comes from LABEL_ALPHA applied to the current segment, and the
            // FLOAT converter chosen above is reused for the line alpha.
            AnimatedValue labelAlpha = com.google.android.gms.internal.measurement.o0_2.s(
                    transition, labelAlphaFrom, labelAlphaTo,
                    (TransitionSpec) labelAlphaSlot.invoke(transition.segment(), composer, 0),
                    labelAlphaSpec, composer);
            composer.end(false);
            composer.end(false);

            // Line alpha animation
            ComposeSlotLambda lineAlphaSlot = ComposeSlotLambda.LINE_ALPHA;
            composer.startReplaceableGroup(-1338768149);
            composer.startReplaceableGroup(-142660079);
            InputState lineFromState = (InputState) transition.currentState();
            composer.startReplaceableGroup(-1376159017);
            Float lineAlphaFrom;
            // Line alpha: ordinal 0 gives 1.0, ordinal 2 gives 0.0, and ordinal 1 gives 0.0 when
            // enabled but 1.0 when disabled. Example: a disabled field in state 1 keeps its line
            // fully opaque.
            switch (lineFromState.ordinal()) {
                case 0: lineAlphaFrom = 1.0f; break;
                case 1: lineAlphaFrom = !enabled ? 1.0f : 0.0f; break;
                case 2: lineAlphaFrom = 0.0f; break;
                default: throw new androidx.fragment.app.a0_2();
            }
            composer.end(false);

            InputState lineToState = (InputState) transition.targetState();
            composer.startReplaceableGroup(-1376159017);
            Float lineAlphaTo;
            switch (lineToState.ordinal()) {
                case 0: lineAlphaTo = 1.0f; break;
                case 1: lineAlphaTo = !enabled ? 1.0f : 0.0f; break;
                case 2: lineAlphaTo = 0.0f; break;
                default: throw new androidx.fragment.app.a0_2();
            }
            composer.end(false);

            AnimatedValue lineAlpha = com.google.android.gms.internal.measurement.o0_2.s(
                    transition, lineAlphaFrom, lineAlphaTo,
                    (TransitionSpec) lineAlphaSlot.invoke(transition.segment(), composer, 0),
                    labelAlphaSpec, composer);
            composer.end(false);
            composer.end(false);

            // Container color animation
            ComposeSlotLambda containerColorSlot = ComposeSlotLambda.CONTAINER_COLOR;
            composer.startReplaceableGroup(-1939694975);

            InputState containerTargetState = (InputState) transition.targetState();
            composer.startReplaceableGroup(-1490209928);
            // CASES maps each ordinal to a case number; case 1 picks activeColor and every other
            // case inactiveColor. The same lookup is repeated for target, current and target
            // states.
            int[] phaseCases = InputStateMapping.CASES;
            long activeContainerColor;
            switch (phaseCases[containerTargetState.ordinal()]) {
                case 1: activeContainerColor = activeColor; break;
                default: activeContainerColor = inactiveColor; break;
            }
            composer.end(false);

            // The color converter is remembered per color space of the target container color and
            // rebuilt only when that space changes or nothing is remembered yet (EMPTY marker), so
            // color changes within one space reuse it.
            ColorSpaceInfo activeContainerColorObj = ColorValue.colorSpaceOf(activeContainerColor);
            composer.startReplaceableGroup(1157296644);
            boolean colorChanged = composer.changed(activeContainerColorObj);
            Object colorVector = composer.rememberedValue();
            EmptyMarker emptyMarker = Markers.EMPTY;
            androidx.activity.k0_2 converterFactory = androidx.activity.k0_2.A;

            if (colorChanged || colorVector == emptyMarker) {
                colorVector = (VectorConverter) converterFactory.invoke(activeContainerColorObj);
                composer.updateRememberedValue(colorVector);
            }
            composer.end(false);

            VectorConverter activeContainerColorVector = (VectorConverter) colorVector;

            composer.startReplaceableGroup(-142660079);
            InputState containerFromState = (InputState) transition.currentState();
            composer.startReplaceableGroup(-1490209928);
            // Despite the variable names, the from and to colors each resolve to activeColor or
            // inactiveColor by the CASES rule above.
            long inactiveContainerColor;
            switch (phaseCases[containerFromState.ordinal()]) {
                case 1: inactiveContainerColor = activeColor; break;
                default: inactiveContainerColor = inactiveColor; break;
            }
            composer.end(false);

            ColorValue containerColorFrom = new ColorValue(inactiveContainerColor);
            InputState containerToState = (InputState) transition.targetState();
            composer.startReplaceableGroup(-1490209928);
            long inactiveContainerColor2;
            switch (phaseCases[containerToState.ordinal()]) {
                case 1: inactiveContainerColor2 = activeColor; break;
                default: inactiveContainerColor2 = inactiveColor; break;
            }
            composer.end(false);

            ColorValue containerColorTo = new ColorValue(inactiveContainerColor2);
            AnimatedValue containerColor = com.google.android.gms.internal.measurement.o0_2.s(
                    transition, containerColorFrom, containerColorTo,
                    (TransitionSpec) containerColorSlot.invoke(transition.segment(), composer, 0),
                    activeContainerColorVector, composer);
            composer.end(false);
            composer.end(false);

            // Text color animation
            ComposeSlotLambda textColorSlot = ComposeSlotLambda.TEXT_COLOR;
            // Keeps colorProvider's slot bits (0x1c00) and adds 0x180; the shifts below move these
            // bits into the positions the provider and spec lambdas take as their flags.
            int colorParams = (mask & 0x1c00) | 0x180;
            composer.startReplaceableGroup(-1939694975);

            StateFunction textColorProvider = colorProvider;
            // Only the color space of the provider's target color is used here, to key the
            // remembered converter as for the container color.
            ColorSpaceInfo textColorObj = ColorValue.colorSpaceOf(
                    ((ColorValue) textColorProvider.invoke(transition.targetState(), composer, (colorParams >> 6) & 0x70
            )).value);

            composer.startReplaceableGroup(1157296644);
            boolean textChanged = composer.changed(textColorObj);
            Object textVector = composer.rememberedValue();

            if (textChanged || textVector == emptyMarker) {
                textVector = (VectorConverter) converterFactory.invoke(textColorObj);
                composer.updateRememberedValue(textVector);
            }
            composer.end(false);

            VectorConverter textVectorObj = (VectorConverter) textVector;
            int textParams = colorParams << 3;
            int textMask = (colorParams & 0xe) | 0x40 | (textParams & 0x380) | (textParams & 0x1c00) | (textParams & 0xe000);
            composer.startReplaceableGroup(-142660079);
            Object textFrom = transition.currentState();

            // colorProvider is called again for the current and target states to get the from and
            // to colors, so this branch calls it three times in all.
            AnimatedValue textColor = com.google.android.gms.internal.measurement.o0_2.s(
                    transition,
                    textColorProvider.invoke(textFrom, composer, (textMask >> 9) & 0x70),
                    textColorProvider.invoke(transition.targetState(), composer, (textMask >> 9) & 0x70),
                    (TransitionSpec) textColorSlot.invoke(transition.segment(), composer, (textMask >> 3) & 0x70),
                    textVectorObj, composer);
            composer.end(false);
            composer.end(false);

            // Render content
            content.render(
                    ((Number) labelAlpha.getValue()).floatValue(),
                    new ColorValue(((ColorValue) containerColor.getValue()).value),
                    new ColorValue(((ColorValue) textColor.getValue()).value),
                    ((Number) lineAlpha.getValue()).floatValue(),
                    composer,
                    (mask >> 3) & 0xe000);
        }

        // A scope is returned only when this group can recompose on its own; it receives a
        // TextFieldRestarter holding every argument, including the original changed bits, so the
        // group can be rerun with the same inputs.
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TextFieldRestarter(
                    this, textFieldState, activeColor, inactiveColor,
                    colorProvider, enabled, content, changed);
        }
    }
}
