/*
 * Static helpers for an Android app built on Jetpack Compose, Fragments and Firestore. They cover
 * fragment animation selection, autofill and focus bridging between Compose semantics and Views,
 * widening a text selection, attendance and request screens, bit and float packing, logging and
 * lazily built vector icons. The one multi-step flow is usage counting: recordPendingUsage adds to
 * per-id daily counters in the "usage_read_counter" SharedPreferences under lock and, once a
 * counter reaches 20, calls flushUsageCounters, which sends every pending counter to Firestore in
 * one batch. Both counting methods do nothing while appContext is null. The composable methods
 * that open a restart group normally end by attaching a restart lambda that calls them again with
 * their resolved arguments.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.ImageReader;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStructure;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.HandwritingGesture;

import androidx.collection.MutableScatterMap;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.fragment.R;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import coil.compose.SingletonAsyncImageKt;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.WriteBatch;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import kotlinx.coroutines.CoroutineScope;

/**
 * Declared abstract and holding only static members, so all use goes through the class itself.
 */
public abstract class UiUtils {
    /**
     * Read once into a local by recordPendingUsage and flushUsageCounters; while it is null both
     * return without doing anything. It is volatile so a value set on one thread is seen by the
     * others.
     */
    public static volatile Context appContext;
    public static volatile String sessionTag;
    /**
     * Wall-clock time of the last flush that found pending keys; flushUsageCounters returns early
     * for any call within 30 000 ms of it. It starts at 0, so the first flush is never held back.
     */
    public static long lastFlushMillis;
    /**
     * Cache filled by the first call of getArrowBackIcon (and dateRangeIcon by getDateRangeIcon);
     * each stays null until then.
     */
    public static ImageVector arrowBackIcon;
    public static ImageVector dateRangeIcon;
    public static volatile MethodDescriptor primaryDispatcher;
    public static volatile MethodDescriptor ioDispatcher;
    public static volatile MethodDescriptor mainDispatcher;
    public static volatile MethodDescriptor defaultDispatcher;
    public static volatile MethodDescriptor analyticsDispatcher;
    /**
     * Framework attribute-id arrays grouped by vector element: the root vector, a group, a path
     * and a clip path. Every one of them starts with android.R.attr.name.
     */
    public static final int[] vectorAttrs;
    public static final int[] groupAttrs;
    public static final int[] pathAttrs;
    public static final int[] clipPathAttrs;
    /**
     * Eleven ContentBlock constants, each built once in the static initializer from false, a fixed
     * int key and a fresh renderer or lambda instance carrying a byte.
     */
    public static final ContentBlock fadeMotionSpec;
    public static final ContentBlock scaleMotionSpec;
    public static final ContentBlock slideMotionSpec;
    public static final ContentBlock expandMotionSpec;
    public static final ContentBlock springMotionSpec;
    public static final ContentBlock bounceMotionSpec;
    public static final ContentBlock linearMotionSpec;
    public static final ContentBlock easeMotionSpec;
    public static final ContentBlock enterTransitionSpec;
    public static final ContentBlock exitTransitionSpec;
    public static final ContentBlock resizeTransitionSpec;
    /**
     * Seven four-byte arrays, each ending in a zero byte; E and F have the same contents but are
     * separate array objects.
     */
    public static final byte[] prefixBytesA;
    public static final byte[] prefixBytesB;
    public static final byte[] prefixBytesC;
    public static final byte[] prefixBytesD;
    public static final byte[] prefixBytesE;
    public static final byte[] prefixBytesF;
    public static final byte[] prefixBytesG;
    /**
     * Monitor for the read-add-write of a counter in recordPendingUsage, so two callers adding to
     * the same key cannot lose an increment.
     */
    public static final Object lock;

    static {
        vectorAttrs = new int[]{android.R.attr.name,
                android.R.attr.tint,
                android.R.attr.height,
                android.R.attr.width,
                android.R.attr.alpha,
                android.R.attr.autoMirrored,
                android.R.attr.tintMode,
                android.R.attr.viewportWidth,
                android.R.attr.viewportHeight
        };
        groupAttrs = new int[]{android.R.attr.name,
                android.R.attr.pivotX,
                android.R.attr.pivotY,
                android.R.attr.scaleX,
                android.R.attr.scaleY,
                android.R.attr.rotation,
                android.R.attr.translateX,
                android.R.attr.translateY
        };
        pathAttrs = new int[]{android.R.attr.name,
                android.R.attr.fillColor,
                android.R.attr.pathData,
                android.R.attr.strokeColor,
                android.R.attr.strokeWidth,
                android.R.attr.trimPathStart,
                android.R.attr.trimPathEnd,
                android.R.attr.trimPathOffset,
                android.R.attr.strokeLineCap,
                android.R.attr.strokeLineJoin,
                android.R.attr.strokeMiterLimit,
                android.R.attr.strokeAlpha,
                android.R.attr.fillAlpha,
                android.R.attr.fillType
        };
        clipPathAttrs = new int[]{android.R.attr.name, android.R.attr.pathData};
        fadeMotionSpec = new ContentBlock(false, 1235181150, new ScreenActionRenderer((byte) 7));
        scaleMotionSpec = new ContentBlock(false, 2080261575, new ScreenActionRenderer((byte) 8));
        slideMotionSpec = new ContentBlock(false, -1475851467, new ScreenActionRenderer((byte) 9));
        expandMotionSpec = new ContentBlock(false, -1376747604, new ScreenActionRenderer((byte) 10));
        springMotionSpec = new ContentBlock(false, -1740944775, new ScreenContentLambda((byte) 8));
        bounceMotionSpec = new ContentBlock(false, 1122315174, new ScreenContentLambda((byte) 9));
        linearMotionSpec = new ContentBlock(false, 110790516, new ScreenContentLambda((byte) 10));
        easeMotionSpec = new ContentBlock(false, 1668518234, new ScreenLabelLambda((byte) 8));
        enterTransitionSpec = new ContentBlock(false, 1393868745, new ScreenTextLambda((byte) 24));
        exitTransitionSpec = new ContentBlock(false, -1538128019, new ScreenTextLambda((byte) 25));
        resizeTransitionSpec = new ContentBlock(false, 2098701536, new ScreenTextLambda((byte) 26));
        prefixBytesA = new byte[]{48, 49, 53, 0};
        prefixBytesB = new byte[]{48, 49, 48, 0};
        prefixBytesC = new byte[]{48, 48, 57, 0};
        prefixBytesD = new byte[]{48, 48, 53, 0};
        prefixBytesE = new byte[]{48, 48, 49, 0};
        prefixBytesF = new byte[]{48, 48, 49, 0};
        prefixBytesG = new byte[]{48, 48, 50, 0};
        lock = new Object();
    }

    public static CameraCaptureHolder createFragmentAnimation(Context context, ParentFragment parentFragment, boolean z, boolean z2) {
        int nextTransition = parentFragment.getNextTransition();
        // Truth table: z2 false and z true gives the enter id, z2 false and z false the exit id,
        // z2 true and z true the pop-enter id, z2 true and z false the pop-exit id.
        int i = (!z2 ? !z ? parentFragment.getExitAnim() : parentFragment.getEnterAnim() : z ? parentFragment.getPopEnterAnim() : parentFragment.getPopExitAnim());
        int i2;
        // All four stored animation ids are reset to 0 right after one is read. The id chosen here
        // is therefore used by this call only, and a later call without new ids falls back to the
        // transition code.
        parentFragment.setAnimations(0, 0, 0, 0);
        View view = parentFragment.mContainer;
        // Removes the visible_removing_fragment_view_tag marker from the container when it is set.
        if (view != null && view.getTag(R.id.visible_removing_fragment_view_tag) != null) {
            parentFragment.mContainer.setTag(R.id.visible_removing_fragment_view_tag, null);
        }
        ViewGroup viewGroup = parentFragment.mContainer;
        // With a LayoutTransition on the container no animation is built. Because the ids were
        // already cleared above, they are not tried again on a later call.
        if (viewGroup != null && viewGroup.getLayoutTransition() != null) {
            return null;
        }
        // The fragment's own onCreateAnimation wins, then its onCreateAnimator; only when both
        // return null is a resource id used.
        Animation onCreateAnimation = parentFragment.onCreateAnimation(nextTransition, z, i);
        if (onCreateAnimation != null) {
            return new CameraCaptureHolder(onCreateAnimation);
        }
        Animator onCreateAnimator = parentFragment.onCreateAnimator(nextTransition, z, i);
        if (onCreateAnimator != null) {
            return new CameraCaptureHolder(onCreateAnimator, (byte) 24);
        }
        // This branch applies only when no resource id was stored but a transition code exists.
        // 4097 (FragmentTransaction.TRANSIT_FRAGMENT_OPEN), 4099 (TRANSIT_FRAGMENT_FADE) and 8194
        // (TRANSIT_FRAGMENT_CLOSE) each map to a pair of fixed resource ids, the first for enter
        // and the second for exit. Any other transition code gives -1.
        if (i == 0 && nextTransition != 0) {
            if (nextTransition == 4097) {
                i2 = z ? 2130837508 : 2130837509;
            } else if (nextTransition != 4099) {
                if (nextTransition == 8194) {
                    i2 = z ? 2130837504 : 2130837505;
                } else {
                    i2 = -1;
                }
            } else {
                i2 = z ? 2130837506 : 2130837507;
            }
        } else {
            i2 = i;
        }
        // An id of 0 means there is nothing to load. equals records whether the resource type name
        // is "anim". It picks the first loader and also decides whether an Animator failure is
        // rethrown.
        if (i2 != 0) {
            boolean equals = "anim".equals(context.getResources().getResourceTypeName(i2));
            if (equals) {
                // Resources.NotFoundException is rethrown, while any other RuntimeException from
                // loadAnimation falls through to the Animator attempt. A null Animation ends the
                // method with null and does not try the Animator.
                try {
                    Animation loadAnimation = AnimationUtils.loadAnimation(context, i2);
                    if (loadAnimation != null) {
                        return new CameraCaptureHolder(loadAnimation);
                    }
                    return null;
                } catch (Resources.NotFoundException e) {
                    throw e;
                } catch (RuntimeException unused) {
                    // fall through and try the resource as an animator
                }
            }
            try {
                Animator loadAnimator = AnimatorInflater.loadAnimator(context, i2);
                if (loadAnimator != null) {
                    return new CameraCaptureHolder(loadAnimator, (byte) 24);
                }
            } catch (RuntimeException e) {
                if (equals) {
                    throw e;
                }
                Animation loadAnimation2 = AnimationUtils.loadAnimation(context, i2);
                if (loadAnimation2 != null) {
                    return new CameraCaptureHolder(loadAnimation2);
                }
            }
        }
        return null;
    }

    /**
     * Adds i uses for the id str to today's counter and triggers a flush once that counter reaches
     * 20. Non-positive counts, a null or blank id and an unset appContext are ignored. Example:
     * recording 15 and then 7 under the same key gives 22, so flushUsageCounters runs, though it
     * may still return early because of its 30-second limit.
     */
    public static void recordPendingUsage(int i, String str) {
        if (i <= 0 || str == null) {
            return;
        }
        if (StringUtils.isBlank(str)) {
            str = null;
        }
        if (str == null) {
            return;
        }
        Context context = appContext;
        if (context == null) {
            return;
        }
        // The read, the add and the write stay inside lock. apply() updates the in-memory
        // SharedPreferences at once and persists in the background, so the next caller already
        // reads the new total.
        synchronized (lock) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("usage_read_counter", 0);
            // The day part of the key is the calendar date in America/Mexico_City, so counters
            // roll over at that zone's midnight rather than at UTC or device midnight. A fresh
            // SimpleDateFormat per call keeps the formatter unshared between threads.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("America/Mexico_City"));
            String format = simpleDateFormat.format(new Date());
            // Key layout is pending_<str>_<yyyy-MM-dd>. flushUsageCounters relies on the date
            // being the last ten characters, preceded by a single underscore.
            String str2 = "pending_" + str + "_" + format;
            int i2 = sharedPreferences.getInt(str2, 0) + i;
            sharedPreferences.edit().putInt(str2, i2).apply();
            // The flush runs while lock is still held, so the snapshot it takes cannot interleave
            // with another increment made by this method.
            if (i2 >= 20) {
                flushUsageCounters();
            }
        }
    }

    /**
     * j packs a range, with the start in the high 32 bits and the end in the low 32 bits. When z
     * is set, the range may first be widened over whitespace that separates it from punctuation or
     * a break character. A two-command EditBatch then goes to resultCallback: a TextRangeValue
     * collapsed at the end, and a SetCursorCommand carrying the range's length and 0.
     */
    public static void expandSelectionToWord(long j, TextString textString, boolean z, ResultCallback resultCallback) {
        if (z) {
            int rangeMarker = SelectionRange.marker;
            int i = (int) (j >> 32);
            int i2 = (int) (j & 4294967295L);
            int i3 = 10;
            // Outside the text, the neighbouring code point is taken as 10 (a line feed), both
            // before index 0 and at the end of the text.
            int codePointBefore = i > 0 ? Character.codePointBefore(textString, i) : 10;
            if (i2 < textString.text.length()) {
                i3 = Character.codePointAt(textString, i2);
            }
            // Only one side is widened. The start moves when whitespace precedes it and
            // punctuation or a break follows the end; otherwise the end moves when whitespace
            // follows it and punctuation or a break precedes the start.
            if (Preconditions2.isSpaceCodePoint(codePointBefore)
                    && (Preconditions2.isPunctuationCodePoint(i3) || Preconditions2.isBreakCodePoint(i3))) {
                // extend the start backwards over the preceding whitespace run
                do {
                    // Worked example: a range [4,6) with spaces at 2 and 3 and a non-space at 1. i
                    // goes 4 to 3 to 2, codePointBefore(2) is not a space, so the range becomes
                    // [2,6). Stepping by charCount keeps surrogate pairs whole, and reaching index
                    // 0 stops the walk.
                    i -= Character.charCount(codePointBefore);
                    if (i == 0) {
                        break;
                    }
                    codePointBefore = Character.codePointBefore(textString, i);
                } while (Preconditions2.isSpaceCodePoint(codePointBefore));
                j = RangePacking.pack(i, i2);
            } else if (Preconditions2.isSpaceCodePoint(i3)
                    && (Preconditions2.isPunctuationCodePoint(codePointBefore) || Preconditions2.isBreakCodePoint(codePointBefore))) {
                // extend the end forwards over the following whitespace run
                while (true) {
                    // This mirrors the backward walk. The end moves past each whitespace code
                    // point and stops at the text length or at the first non-space, so [4,6)
                    // followed by spaces at 6 and 7 becomes [4,8).
                    i2 += Character.charCount(i3);
                    if (i2 == textString.text.length()) {
                        break;
                    }
                    i3 = Character.codePointAt(textString, i2);
                    if (!Preconditions2.isSpaceCodePoint(i3)) {
                        break;
                    }
                }
                j = RangePacking.pack(i, i2);
            }
        }
        // The end used here belongs to the possibly widened range, so the collapsed TextRangeValue
        // lands after any whitespace added on the right.
        int end = (int) (4294967295L & j);
        TextRangeValue cursor = new TextRangeValue(end, end);
        int length = SelectionRange.length(j);
        resultCallback.invoke(new EditBatch(new EditCommand[]{cursor, new SetCursorCommand(length, 0)}));
    }

    /**
     * Fills an autofill ViewStructure for one semantics node. A first pass over the node's own
     * properties collects types, state and hints, and sets focus, click and content description
     * directly. A second pass over the merged configuration reads the disabled flag and the text.
     * The collected values then decide the id, autofill type, hints, checkable state, sensitivity,
     * visibility, text and class name, plus max length, value and input type for editable nodes.
     */
    public static final void populateAutofillStructure(ViewStructure viewStructure, Key key, AutofillId autofillId, String str, AutofillDelegate autofillDelegate) {
        // Starts as 1 (View.AUTOFILL_TYPE_TEXT); further down it becomes 2 (AUTOFILL_TYPE_TOGGLE)
        // or null.
        Number autofillType = 1;
        AutofillDataType dataType = null;
        boolean isEditable = false;
        CheckedState checkedState = null;
        AutofillHints autofillHints = null;
        Boolean selected = null;
        RoleState roleState = null;
        boolean isPassword = false;
        Integer maxTextLength = null;
        TextString editableText = null;
        SemanticsNode config = key.semanticsConfig();
        if (config != null) {
            MutableScatterMap objectSet = config.properties;
            Object[] keys = objectSet.keys;
            Object[] values = objectSet.values;
            long[] metadata = objectSet.metadata;
            // lastGroup is metadata.length - 2; a metadata array shorter than two words means no
            // group is scanned and every collected value keeps its initial state.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // walk the occupied slots of the open-addressing table, eight per metadata word
                while (true) {
                    long slots = metadata[group];
                    // A group whose eight metadata bytes are all empty or deleted produces exactly
                    // 0x8080808080808080 here and is skipped whole. Inside a group, a byte below
                    // 128 marks an occupied slot, whose key and value sit at index group * 8 +
                    // slot.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Eight slots per group except the last. For group == lastGroup, ~0 >>> 31
                        // is 1, so slotCount is 7. For earlier groups the difference is negative,
                        // ~ makes it non-negative and the shift gives 0.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                SemanticsPropertyKey propertyKey = (SemanticsPropertyKey) keys[index];
                                Object value = values[index];
                                // Each key is compared in turn against the known semantics keys; a
                                // key that matches none of them is ignored.
                                if (ObjectEquality.areEqual(propertyKey, SemanticsKeys.contentDataType)) {
                                    dataType = (AutofillDataType) value;
                                } else if (ObjectEquality.areEqual(propertyKey, SemanticsKeys.contentDescription)) {
                                    // Only the first entry of the content-description list is
                                    // used; an empty list leaves the description unset.
                                    String description = (String) CollectionUtils.firstOrNull((List) value);
                                    if (description != null) {
                                        viewStructure.setContentDescription(description);
                                    }
                                } else if (ObjectEquality.areEqual(propertyKey, SemanticsKeys.contentType)) {
                                    autofillHints = (AutofillHints) value;
                                } else if (ObjectEquality.areEqual(propertyKey, SemanticsKeys.editableText)) {
                                    editableText = (TextString) value;
                                } else if (ObjectEquality.areEqual(propertyKey, SemanticsKeys.focused)) {
                                    viewStructure.setFocused((Boolean) value);
                                } else if (ObjectEquality.areEqual(propertyKey, SemanticsKeys.maxTextLength)) {
                                    maxTextLength = (Integer) value;
                                } else if (ObjectEquality.areEqual(propertyKey, SemanticsKeys.password)) {
                                    // For password, onClick, onLongClick, requestFocus and setText
                                    // only the presence of the key matters; its value is not read.
                                    isPassword = true;
                                } else if (ObjectEquality.areEqual(propertyKey, SemanticsKeys.role)) {
                                    roleState = (RoleState) value;
                                } else if (ObjectEquality.areEqual(propertyKey, SemanticsKeys.selected)) {
                                    selected = (Boolean) value;
                                } else if (ObjectEquality.areEqual(propertyKey, SemanticsKeys.toggleableState)) {
                                    checkedState = (CheckedState) value;
                                } else if (ObjectEquality.areEqual(propertyKey, AutofillSemantics.onClick)) {
                                    viewStructure.setClickable(true);
                                } else if (ObjectEquality.areEqual(propertyKey, AutofillSemantics.onLongClick)) {
                                    viewStructure.setLongClickable(true);
                                } else if (ObjectEquality.areEqual(propertyKey, AutofillSemantics.requestFocus)) {
                                    viewStructure.setFocusable(true);
                                } else if (ObjectEquality.areEqual(propertyKey, AutofillSemantics.setText)) {
                                    isEditable = true;
                                }
                            }
                            slots >>= 8;
                        }
                        // A short group can only be the last one, so the scan ends here.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        // merged starts as the node's own configuration. It is copied before merging so the stored
        // configuration is not altered, and it is left as it is when the node does not merge
        // descendants or clears semantics.
        SemanticsNode merged = key.semanticsConfig();
        if (merged != null && merged.mergesDescendants && !merged.clearsSemantics) {
            merged = merged.copy();
            // Depth-first walk with an explicit stack popped from the end. A child that itself
            // merges descendants is skipped along with its subtree. A child that clears semantics
            // contributes its own properties but not its children's, and a child with no
            // configuration is skipped without visiting its children.
            NodeStack nodeStack = new NodeStack(((NodeChildren) key.children()).items.count);
            nodeStack.addAll(key.children());
            while (nodeStack.isNotEmpty()) {
                Key child = (Key) nodeStack.removeAt(nodeStack.size - 1);
                SemanticsNode childConfig = child.semanticsConfig();
                if (childConfig != null && !childConfig.mergesDescendants) {
                    merged.mergeFrom(childConfig);
                    if (!childConfig.clearsSemantics) {
                        nodeStack.addAll(child.children());
                    }
                }
            }
        }
        List textList = null;
        if (merged != null) {
            MutableScatterMap objectSet2 = merged.properties;
            Object[] keys2 = objectSet2.keys;
            Object[] values2 = objectSet2.values;
            long[] metadata2 = objectSet2.metadata;
            int lastGroup2 = metadata2.length - 2;
            if (lastGroup2 >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata2[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup2) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                SemanticsPropertyKey propertyKey = (SemanticsPropertyKey) keys2[index];
                                Object value = values2[index];
                                // disabled and text are read from the merged configuration, so a
                                // descendant's text or disabled flag reaches this node when it
                                // merges descendants.
                                if (ObjectEquality.areEqual(propertyKey, SemanticsKeys.disabled)) {
                                    viewStructure.setEnabled(false);
                                } else if (ObjectEquality.areEqual(propertyKey, SemanticsKeys.text)) {
                                    textList = (List) value;
                                }
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup2) {
                        break;
                    }
                    group++;
                }
            }
        }
        // The virtual id is the semantics id only while the node has an owner; otherwise -1 is
        // used for both setAutofillId and setId.
        Integer semanticsId = key.semanticsId;
        if (key.owner() == null) {
            semanticsId = null;
        }
        int id;
        if (semanticsId != null) {
            id = semanticsId;
        } else {
            id = -1;
        }
        viewStructure.setAutofillId(autofillId, id);
        // str is passed as the package name; the type and entry names are left null.
        viewStructure.setId(id, str, null, null);
        // Worked cases: a data type or settable text keeps type 1. Neither of those but a toggle
        // state gives 2. None of them leaves autofillType null, so setAutofillType is not called
        // at all.
        if (dataType == null && !isEditable) {
            if (checkedState != null) {
                autofillType = 2;
            } else {
                autofillType = null;
            }
        }
        if (autofillType != null) {
            viewStructure.setAutofillType(autofillType.intValue());
        }
        if (autofillHints != null) {
            String[] hints = Preconditions2.toHintArray(autofillHints);
            if (hints != null) {
                viewStructure.setAutofillHints(hints);
            }
        }
        // The delegate's tree adds this node's children to the structure through
        // StructureCallback.
        autofillDelegate.tree.visitChildren(key.semanticsId, new StructureCallback(viewStructure, (byte) 1));
        if (selected != null) {
            viewStructure.setSelected(selected);
        }
        int hiddenVisibility = 4;
        // A toggle state wins over selected, and the node is checked only when the state is
        // CheckedState.On. Otherwise selected makes the node checkable, unless its role value is
        // 4.
        if (checkedState != null) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(checkedState == CheckedState.On);
        } else if (selected != null && (roleState == null || roleState.value != 4)) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(selected);
        }
        // passwordHint is the first hint string for the password key. The node is marked sensitive
        // when it has the password property or when its own hints contain that string.
        String passwordHint = (String) ListUtils.firstElement(Preconditions2.toHintArray(AutofillHintsKey.password));
        String[] hintArray;
        boolean hasPasswordHint = autofillHints != null && (hintArray = Preconditions2.toHintArray(autofillHints)) != null
                && ListUtils.contains(hintArray, passwordHint);
        boolean sensitive = isPassword || hasPasswordHint;
        if (sensitive) {
            viewStructure.setDataIsSensitive(true);
        }
        // 0 is View.VISIBLE and 4 is View.INVISIBLE; the choice comes from isHidden on the
        // outermost node.
        viewStructure.setVisibility(!((VisibilityState) key.nodes.outer).isHidden() ? 0 : hiddenVisibility);
        // The text entries are folded into one string with CodeGroups.appendWith and '\n'. Setting
        // text also sets android.widget.TextView as the class name.
        if (textList != null) {
            int size = textList.size();
            String str5 = "";
            for (int i10 = 0; i10 < size; i10++) {
                str5 = CodeGroups.appendWith(new StringBuilder(str5), ((TextString) textList.get(i10)).text, '\n');
            }
            viewStructure.setText(str5);
            viewStructure.setClassName("android.widget.TextView");
        }
        // Later setClassName calls override earlier ones. A leaf whose role maps through
        // Dispatchers2.roleClassName replaces TextView, and an editable node ends as
        // android.widget.EditText whatever came before.
        if (((NodeChildren) key.children()).isEmpty() && roleState != null) {
            String roleClassName = Dispatchers2.roleClassName(roleState.value);
            if (roleClassName != null) {
                viewStructure.setClassName(roleClassName);
            }
        }
        if (isEditable) {
            viewStructure.setClassName("android.widget.EditText");
            // ViewStructure.setMaxTextLength exists only from API 28, hence the version check.
            if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                viewStructure.setMaxTextLength(maxTextLength.intValue());
            }
            if (editableText != null) {
                viewStructure.setAutofillValue(AutofillValue.forText(editableText.text));
            }
            if (sensitive) {
                // 129 is InputType.TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_PASSWORD
                // (128).
                viewStructure.setInputType(129);
            }
        }
    }

    /**
     * Moves focus into view in a View.FOCUS_* direction, optionally starting from a previously
     * focused rectangle, and returns whether focus was taken. A null direction means a plain
     * requestFocus(). For a ViewGroup that is not focused and does not take focus itself,
     * FocusFinder picks the descendant to focus: the one nearest to rect, or the next one after
     * the focused child. If it finds nothing, the group itself is asked.
     */
    public static final boolean requestFocusCompat(View view, Integer num, Rect rect) {
        if (num == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(num.intValue(), rect);
        }
        ViewGroup viewGroup = (ViewGroup) view;
        // Being focused already counts as success, and focus does not move.
        if (viewGroup.isFocused()) {
            return true;
        }
        if (viewGroup.isFocusable() && !view.hasFocus()) {
            return view.requestFocus(num.intValue(), rect);
        }
        // A ComposeHostView gets the direction and rect directly instead of a FocusFinder search.
        if (view instanceof ComposeHostView) {
            return view.requestFocus(num.intValue(), rect);
        }
        if (rect != null) {
            View findNextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, num);
            if (findNextFocusFromRect != null) {
                return findNextFocusFromRect.requestFocus(num.intValue(), rect);
            }
            return view.requestFocus(num.intValue(), rect);
        }
        // Without a rect, the search starts from the descendant that holds focus, or from null
        // when none does.
        View findFocus = view.hasFocus() ? view.findFocus() : null;
        View findNextFocus = FocusFinder.getInstance().findNextFocus(viewGroup, findFocus, num);
        if (findNextFocus != null) {
            return findNextFocus.requestFocus(num.intValue());
        }
        return view.requestFocus(num.intValue());
    }

    /** material3 Badge (ComposableSlotContent 8's unread count): modifier, colours (0: the theme's), content. */
    public static void badge(Object modifier, long containerColor, long contentColor, Object content, androidx.compose.runtime.Composer composer, int changed) {
        // The caller's changed flags are not forwarded. Passing 0 makes the callee treat every
        // argument as uncertain and compare it itself.
        JcompCalls.badge(modifier, containerColor, contentColor, content, composer, 0);
    }

    /**
     * Maps a raw request-type string to a Spanish label. Matching runs on the trimmed, lower-cased
     * text in this order: any "llegar_tarde" gives "Llegar tarde", "vacac" anywhere gives
     * "Vacaciones", "permiso" or a "permis" prefix gives "Permiso", and "otro" or "other" gives
     * "Otro". Anything else comes back with its first character upper-cased, or as "Solicitud"
     * when blank. Testing llegar_tarde first keeps "permiso_llegar_tarde" from becoming "Permiso".
     */
    public static final String formatRequestType(String str) {
        String lowerCase = StringUtils.trim(str).toString().toLowerCase(Locale.ROOT);
        if (!lowerCase.equals("permiso_llegar_tarde") && !StringUtils.contains(lowerCase, "llegar_tarde", false)) {
            if (StringUtils.contains(lowerCase, "vacac", false)) {
                return "Vacaciones";
            }
            if (!lowerCase.equals("permiso") && !NumberParser.startsWith(lowerCase, "permis", false)) {
                if (!lowerCase.equals("otro") && !lowerCase.equals("other")) {
                    // Capitalising works on the untrimmed input, and only its first character
                    // changes. "baja medica" becomes "Baja medica", while " baja" stays " baja"
                    // because its first character is a space.
                    if (str.length() > 0) {
                        String substring = String.valueOf(str.charAt(0));
                        String upperCase = substring.toUpperCase(Locale.ROOT);
                        str = upperCase + str.substring(1);
                    }
                    return StringUtils.isBlank(str) ? "Solicitud" : str;
                }
                return "Otro";
            }
            return "Permiso";
        }
        return "Llegar tarde";
    }

    /**
     * Returns a fixed packed colour per AttendanceStatus ordinal 0 to 5 through
     * ObjectEquality.color. RequestItemCard uses it for the status chip and the late-minutes text.
     * Any other ordinal calls Logger2.unreachable and, if that returns, gives 0.
     */
    public static final long statusColor(AttendanceStatus attendanceStatus) {
        switch (attendanceStatus.ordinal()) {
            case 0:
                return ObjectEquality.color(4279990842L);
            case 1:
                return ObjectEquality.color(4290795041L);
            case 2:
                return ObjectEquality.color(4281035952L);
            case 3:
                return ObjectEquality.color(4283588717L);
            case 4:
                return ObjectEquality.color(4291113008L);
            case 5:
                return ObjectEquality.color(4286285716L);
            default:
                Logger2.unreachable();
                return 0L;
        }
    }

    // The two focus helpers under the names ScreenEventHandler 2 calls (FocusRequest's byte is the direction).
    public static Integer toViewDirection(byte direction) {
        // Widens the byte to int and reuses toAndroidFocusDirection, so unknown values give null.
        return toAndroidFocusDirection(direction);
    }

    public static boolean requestFocusFrom(View view, int direction, Rect rect) {
        // Autoboxes direction, so the null-direction path of requestFocusCompat is never taken
        // from here.
        return requestFocusCompat(view, direction, rect);
    }

    /**
     * Maps the internal direction codes 1 to 6 to View.FOCUS_FORWARD (2), FOCUS_BACKWARD (1),
     * FOCUS_LEFT (17), FOCUS_RIGHT (66), FOCUS_UP (33) and FOCUS_DOWN (130); any other code gives
     * null. fromAndroidFocusDirection is its exact inverse, for example 5 to 33 and back to 5.
     */
    public static final Integer toAndroidFocusDirection(int i) {
        if (i == 5) {
            return 33;
        }
        if (i == 6) {
            return 130;
        }
        if (i == 3) {
            return 17;
        }
        if (i == 4) {
            return 66;
        }
        if (i == 1) {
            return 2;
        }
        return i == 2 ? 1 : null;
    }

    /**
     * Maps 0 to 4 onto ARGB_8888, ALPHA_8, RGB_565, RGBA_F16 and HARDWARE; every other value also
     * gives ARGB_8888.
     */
    public static final Bitmap.Config bitmapConfigFor(int i) {
        if (i == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (i == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (i == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (i == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        return i == 4 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
    }

    /**
     * Depth-first flattening that keeps source order. Groups recurse into their children, segments
     * contribute the object they wrap, and any other node is wrapped in a VectorPathAdapter.
     * Results are appended to arrayList, which the caller supplies.
     */
    public static void flattenPaths(VectorPathNode vectorPathNode, ArrayList arrayList) {
        if (vectorPathNode instanceof VectorPathGroup) {
            ArrayList arrayList2 = ((VectorPathGroup) vectorPathNode).children;
            int size = arrayList2.size();
            for (int i = 0; i < size; i++) {
                flattenPaths((VectorPathNode) arrayList2.get(i), arrayList);
            }
        } else if (vectorPathNode instanceof VectorPathSegment) {
            arrayList.add(((VectorPathSegment) vectorPathNode).wrapped);
        } else {
            arrayList.add(new VectorPathAdapter(vectorPathNode));
        }
    }

    /**
     * Returns a new FocusDirectionValue on each call; Android directions outside the six handled
     * ones give null.
     */
    public static final FocusDirectionValue fromAndroidFocusDirection(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 17) {
                    if (i != 33) {
                        if (i != 66) {
                            return i != 130 ? null : new FocusDirectionValue(6);
                        }
                        return new FocusDirectionValue(4);
                    }
                    return new FocusDirectionValue(5);
                }
                return new FocusDirectionValue(3);
            }
            return new FocusDirectionValue(1);
        }
        return new FocusDirectionValue(2);
    }

    /**
     * Rewrites each two-bit field that sits at the bit positions of 0x24924924 (upper bit) and
     * 0x12492492 (lower bit), and copies all other bits through 0xc9249249. A field with only the
     * upper bit set becomes only the lower bit, while fields 00, 01 and 11 stay as they are.
     * Worked: for 4, i1 = 0 and i2 = 4, so the result is 2. For 6, i1 = 2 and i2 = 4, giving 2 | 2
     * | 4 = 6.
     */
    public static final int mixBits(int i) {
        int i1 = 0x12492492 & i;
        int i2 = 0x24924924 & i;
        return i & 0xc9249249 | (i2 >> 1 | i1) | i1 << 1 & i2;
    }

    /**
     * Truncated integer mean of the line heights plus lineLayout.spacing. Heights 10 and 11 with
     * spacing 4 give 21 / 2 = 10, then 14. An empty lines list makes the division throw
     * ArithmeticException.
     */
    public static final int averageSpacedHeight(LineLayout lineLayout) {
        List list = lineLayout.lines;
        int size = list.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += ((LineMetrics) list.get(i2)).height;
        }
        return (i / list.size()) + lineLayout.spacing;
    }

    /**
     * Clamps f to [0, 1], stores it at fArr[i] and returns 1. If clamping moved f by more than
     * 1.05e-6, NaN is stored instead and 0 is returned. Examples: 0.4 stores 0.4 and returns 1;
     * 1.0000005 stores 1.0 and returns 1; 1.5 stores NaN and returns 0. A NaN input passes every
     * comparison untouched and is stored as NaN with 0.
     */
    public static final int storeClampedFraction(float f, float[] fArr, int i) {
        float f2 = 0.0f;
        if (!(f < 0.0f)) {
            f2 = f;
        }
        if (f2 > 1.0f) {
            f2 = 1.0f;
        }
        if (Math.abs(f2 - f) > 1.05E-6f) {
            f2 = Float.NaN;
        }
        fArr[i] = f2;
        return !Float.isNaN(f2) ? 1 : 0;
    }

    /**
     * Composable list screen for BranchViewModel2 records, with a top bar, status counts, a status
     * filter and a text search. The view model comes from the LocalViewModelStoreOwner unless the
     * caller's defaults are reused. Derived data is remembered and recomputed only when its inputs
     * change: the per-status count map when the items change, and the filtered list when the
     * items, the filter's ordinal or the query change.
     */
    public static final void RequestListScreen(ZeroArgFunction zeroArgFunction, ZeroArgFunction zeroArgFunction2, String str, BranchViewModel2 branchViewModel2, UiComposer composer, int i) {
        UiComposerImpl m = (UiComposerImpl) composer;
        m.startRestartGroup(1757623473);
        // Change bits per parameter: 4 or 2 for zeroArgFunction, 32 or 16 for zeroArgFunction2,
        // 256 or 128 for str. 0x400 is set for the fourth parameter's slot without comparing it.
        int i2 = i | (m.changedInstance(zeroArgFunction) ? 4 : 2) | (m.changedInstance(zeroArgFunction2) ? 32 : 16)
                | (m.changed(str) ? 256 : 128) | 0x400;
        BranchViewModel2 resolvedViewModel;
        // shouldExecute receives the forced-recompose bit and whether the masked change bits
        // differ from 1170. When it returns false the body is skipped and only the restart scope
        // is refreshed.
        if (m.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            m.startDefaults();
            int i3;
            BranchViewModel2 branchViewModel23;
            // Bit 0 of i set together with valid defaults means the caller's view model is reused.
            // Otherwise one is obtained from the current ViewModelStoreOwner, using that owner's
            // default CreationExtras when it provides them and EmptyExtras.instance when it does
            // not. In both cases the view model's change bits are cleared in i3.
            if ((i & 1) != 0 && !m.defaultsInvalid()) {
                m.skipToGroupEnd();
                i3 = i2 & ~0x1c00;
                branchViewModel23 = branchViewModel2;
            } else {
                // Without an owner, Logger2.illegalState is called and the method returns.
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(m);
                if (owner == null) {
                    Logger2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.instance;
                branchViewModel23 = (BranchViewModel2) ComposerUpdater.obtainViewModel(
                        ReflectionHelper.kotlinClass(BranchViewModel2.class), owner, null, creationExtras, m);
                i3 = i2 & ~0x1c00;
            }
            m.endDefaults();
            StateHolder uiState = StateHelper.collectAsState(branchViewModel23.getState(), m);
            // Both states come from IconSet.rememberSaved with an empty key array and an
            // initialiser remembered only once (ProviderFactory bytes 2 and 3).
            Object[] objArr = new Object[0];
            Object L = m.rememberedValue();
            Object empty = ComposerEmptyMarker.empty;
            if (L == empty) {
                L = new ProviderFactory((byte) 2);
                m.updateRememberedValue(L);
            }
            StateHolder statusFilter = (StateHolder) IconSet.rememberSaved(objArr, null, (ZeroArgFunction) L, m, 0, 6);
            Object[] objArr2 = new Object[0];
            Object L2 = m.rememberedValue();
            if (L2 == empty) {
                L2 = new ProviderFactory((byte) 3);
                m.updateRememberedValue(L2);
            }
            StateHolder queryState = (StateHolder) IconSet.rememberSaved(objArr2, null, (ZeroArgFunction) L2, m, 0, 6);
            boolean h = m.changedInstance(branchViewModel23);
            Object L3 = m.rememberedValue();
            if (h || L3 == empty) {
                // The effect lambda is rebuilt when the view model instance changes, and it is
                // launched with str as its key.
                L3 = new AppTaskLambda(branchViewModel23, null, (byte) 2);
                m.updateRememberedValue(L3);
            }
            Effects.launch(m, (SuspendFunction2) L3, str);
            // i3 << 3 & 0x70 moves zeroArgFunction's change bits into the second parameter slot of
            // backHandler, whose first argument is the constant false.
            UiSupport.backHandler(false, zeroArgFunction, m, i3 << 3 & 0x70, 1);
            boolean f = m.changed(((ScreenState) uiState.getValue()).items);
            Object L4 = m.rememberedValue();
            if (f || L4 == empty) {
                // count the records per status
                Iterable iterable = (Iterable) ((ScreenState) uiState.getValue()).items;
                // Counts records per status in first-seen order. A MutableCounter is created for
                // each new status and incremented, then each counter is replaced by its Integer
                // count. Statuses [A, B, A] give {A=2, B=1}, and an empty list gives an empty map.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Object obj2 : iterable) {
                    AttendanceStatus status = ((TeamMember) obj2).status;
                    Object obj3 = linkedHashMap.get(status);
                    if (obj3 == null && !linkedHashMap.containsKey(status)) {
                        obj3 = new MutableCounter();
                    }
                    MutableCounter mutableCounter = (MutableCounter) obj3;
                    mutableCounter.count++;
                    linkedHashMap.put(status, mutableCounter);
                }
                for (Object obj : linkedHashMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) obj;
                    entry.setValue(((MutableCounter) entry.getValue()).count);
                }
                L4 = RuntimeHelpers.asMutableMap(linkedHashMap);
                m.updateRememberedValue(L4);
            }
            Map map = (Map) L4;
            List list = ((ScreenState) uiState.getValue()).items;
            AttendanceStatus attendanceStatus = (AttendanceStatus) statusFilter.getValue();
            String str2 = (String) queryState.getValue();
            boolean d = m.changed(list) | m.changedInt(attendanceStatus == null ? -1 : attendanceStatus.ordinal()) | m.changed(str2);
            Object L5 = m.rememberedValue();
            if (d || L5 == empty) {
                // A record passes when the status filter is null or equals its status, and when
                // the trimmed lower-case query is blank, is contained in the lower-cased name, or
                // equals the employee id as text. A query of " 12 " matches employee id 12 and
                // also any name containing "12".
                String lowerCase = StringUtils.trim((String) queryState.getValue()).toString().toLowerCase(Locale.ROOT);
                Iterable iterable2 = (Iterable) ((ScreenState) uiState.getValue()).items;
                ArrayList arrayList = new ArrayList();
                for (Object obj4 : iterable2) {
                    TeamMember attendanceRecord = (TeamMember) obj4;
                    if ((AttendanceStatus) statusFilter.getValue() != null
                            && attendanceRecord.status != (AttendanceStatus) statusFilter.getValue()) {
                        continue;
                    }
                    if (!StringUtils.isBlank(lowerCase)) {
                        String lowerCase2 = attendanceRecord.name.toLowerCase(Locale.ROOT);
                        if (!StringUtils.contains(lowerCase2, lowerCase, false)
                                && !ObjectEquality.areEqual(String.valueOf(attendanceRecord.employeeId), lowerCase)) {
                            continue;
                        }
                    }
                    arrayList.add(obj4);
                }
                // The filtered list is remembered under the same slot it was read from, so it is
                // rebuilt only when the filter, query or items change.
                m.updateRememberedValue(arrayList);
                L5 = arrayList;
            }
            List list2 = (List) L5;
            // Both scaffold slots are cached lambdas that capture the current state, the filtered
            // list and the count map; the background comes from Palette.background.
            long j = Palette.background;
            ScaffoldHost.scaffold(null,
                    ComposableLambdaCache.rememberLambda(381586293, new TeamTopBar(uiState, zeroArgFunction, zeroArgFunction2, branchViewModel23), m),
                    null, null, null, 0, j, 0L, null,
                    ComposableLambdaCache.rememberLambda(-209287232, new RequestSheetContent(queryState, list2, statusFilter, uiState, map, branchViewModel23), m),
                    m, 806879280, 445);
            resolvedViewModel = branchViewModel23;
        } else {
            m.skipToGroupEnd();
            resolvedViewModel = branchViewModel2;
        }
        // When a restart scope exists, it receives a lambda holding the same arguments but the
        // resolved view model, used when this group recomposes on its own.
        ComposeScope s = m.endRestartGroup();
        if (s != null) {
            s.update = new RequestListRestart(zeroArgFunction, zeroArgFunction2, str, resolvedViewModel, i, (byte) 2);
        }
    }

    /**
     * Composable wrapper that resolves defaults and forwards to ButtonColors.layoutList with its
     * fourth argument true. i2 marks the parameters to default: bit 0 the modifier
     * (ModifierRoot.instance), bit 1 the anchor (AnchorFactory.remember) and bit 2 the padding
     * (all-zero RippleDefaults). Whenever defaults are computed, the alignment, options, shape and
     * boolean are also replaced by GeoUtils.alignStart, SpacingFactory.defaultOptions,
     * ShapeProvider.defaultShape and true, whatever the caller passed.
     */
    public static final void SurfaceLayout(ComposeState composeState, Anchor anchor, RippleDefaults rippleDefaults, ElevationState elevationState, SurfaceAlignment surfaceAlignment, SurfaceOptions surfaceOptions, boolean z, SurfaceShape surfaceShape, Callback callback, UiComposer composer, int i, int i2) {
        UiComposerImpl m = (UiComposerImpl) composer;
        m.startRestartGroup(53695811);
        int modifierDefault = i2 & 1;
        int i3;
        ComposeState composeState2;
        if (modifierDefault != 0) {
            i3 = i | 6;
            composeState2 = composeState;
        } else if ((i & 6) == 0) {
            composeState2 = composeState;
            i3 = (m.changed(composeState) ? 4 : 2) | i;
        } else {
            composeState2 = composeState;
            i3 = i;
        }
        int anchorBits;
        Anchor anchor2;
        if ((i2 & 2) == 0) {
            anchor2 = anchor;
            if (m.changed(anchor)) {
                anchorBits = 32;
            } else {
                anchorBits = 16;
            }
        } else {
            anchor2 = anchor;
            anchorBits = 16;
        }
        int i4 = i3 | anchorBits;
        int paddingDefault = i2 & 4;
        RippleDefaults rippleDefaults2;
        if (paddingDefault != 0) {
            i4 |= 0x180;
            rippleDefaults2 = rippleDefaults;
        } else if ((i & 0x180) == 0) {
            rippleDefaults2 = rippleDefaults;
            i4 |= m.changed(rippleDefaults) ? 256 : 128;
        } else {
            rippleDefaults2 = rippleDefaults;
        }
        // 0x2cb0c00 sets fixed change bits for the middle parameters; only callback is compared
        // here, giving 536870912 when changed and 268435456 otherwise.
        int i5 = i4 | 0x2cb0c00 | (m.changedInstance(callback) ? 536870912 : 268435456);
        SurfaceOptions surfaceOptions2;
        SurfaceShape surfaceShape2;
        SurfaceAlignment surfaceAlignment2;
        if (m.shouldExecute(i5 & 1, (0x12492493 & i5) != 306783378)) {
            m.startDefaults();
            int i6;
            if ((i & 1) != 0 && !m.defaultsInvalid()) {
                m.skipToGroupEnd();
                i6 = ((i2 & 2) != 0 ? i5 & ~0x70 : i5) & 0xf1c7ffff;
                surfaceAlignment2 = surfaceAlignment;
                surfaceOptions2 = surfaceOptions;
                surfaceShape2 = surfaceShape;
            } else {
                composeState2 = modifierDefault != 0 ? ModifierRoot.instance : composeState2;
                if ((i2 & 2) != 0) {
                    // A remembered anchor replaces the caller's, and its change bits are cleared
                    // because the value no longer comes from the caller.
                    anchor2 = AnchorFactory.remember(0, 3, m);
                    i5 &= ~0x70;
                }
                rippleDefaults2 = paddingDefault != 0 ? new RippleDefaults(0.0f, 0.0f, 0.0f, 0.0f) : rippleDefaults2;
                surfaceAlignment2 = GeoUtils.alignStart;
                surfaceOptions2 = SpacingFactory.defaultOptions(m);
                surfaceShape2 = ShapeProvider.defaultShape(m);
                i6 = i5 & 0xf1c7ffff;
                z = true;
            }
            m.endDefaults();
            // The first flag word carries the first three parameters' change bits unchanged (masks
            // 0xe, 0x70, 0x380) and fixed bits for the rest.
            ButtonColors.layoutList(composeState2, anchor2, rippleDefaults2, true, surfaceOptions2, z, surfaceShape2, surfaceAlignment2, elevationState, null, null, callback, m,
                    i6 & 0xe | 0x6000 | i6 & 0x70 | i6 & 0x380 | 0x30180c00, 6 | i6 >> 18 & 0x1c00, 6400);
        } else {
            m.skipToGroupEnd();
            surfaceAlignment2 = surfaceAlignment;
            surfaceShape2 = surfaceShape;
            surfaceOptions2 = surfaceOptions;
        }
        ComposeScope s = m.endRestartGroup();
        if (s != null) {
            // The restart lambda stores the resolved values, so a restart of this group reuses
            // them instead of the caller's originals.
            s.update = new SurfaceLayoutLambda(composeState2, anchor2, rippleDefaults2, elevationState, surfaceAlignment2, surfaceOptions2, z, surfaceShape2, callback, i, i2);
        }
    }

    /**
     * Composable that forwards every argument to ButtonColors.layoutList with its fourth argument
     * false, no alignment and no options, and the border and arrangement in the later slots.
     * Change bits are computed only for parameters whose bits the caller left at zero in i, using
     * the pairs 4/2, 32/16, 256/128 and so on up the three-bit slots.
     */
    public static final void SurfaceContent(ComposeState composeState, Anchor anchor, RippleDefaults rippleDefaults, HorizontalArrangement horizontalArrangement, SurfaceBorder surfaceBorder, SurfaceColors surfaceColors, boolean z, SurfaceShape surfaceShape, Callback callback, UiComposer composer, int i) {
        UiComposerImpl m = (UiComposerImpl) composer;
        m.startRestartGroup(-1884325601);
        int i2;
        if ((i & 6) == 0) {
            i2 = (m.changed(composeState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= m.changed(anchor) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= m.changed(rippleDefaults) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= m.changedBoolean(false) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= m.changed(horizontalArrangement) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i2 |= m.changed(surfaceBorder) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i2 |= m.changed(surfaceColors) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i2 |= m.changedBoolean(z) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            i2 |= m.changed(surfaceShape) ? 67108864 : 33554432;
        }
        if ((0x30000000 & i) == 0) {
            i2 |= m.changedInstance(callback) ? 536870912 : 268435456;
        }
        if (m.shouldExecute(i2 & 1, (0x12492493 & i2) != 306783378)) {
            m.startDefaults();
            if ((i & 1) != 0 && !m.defaultsInvalid()) {
                m.skipToGroupEnd();
            }
            m.endDefaults();
            // The two packed words rearrange the caller's per-parameter change bits into the
            // parameter order layoutList expects.
            int i3 = i2 >> 3;
            ButtonColors.layoutList(composeState, anchor, rippleDefaults, false, surfaceColors, z, surfaceShape, null, null, surfaceBorder, horizontalArrangement, callback, m,
                    i2 & 0xe | 0x6000 | i2 & 0x70 | i2 & 0x380 | i2 & 0x1c00 | 0x70000 & i3 | 0x380000 & i3 | i3 & 0x1c00000,
                    i2 >> 12 & 0x70 | i2 >> 6 & 0x380 | i2 >> 18 & 0x1c00, 1792);
        } else {
            m.skipToGroupEnd();
        }
        ComposeScope s = m.endRestartGroup();
        if (s != null) {
            s.update = new SurfaceContentRestart(composeState, anchor, rippleDefaults, horizontalArrangement, surfaceBorder, surfaceColors, z, surfaceShape, callback, i);
        }
    }

    /**
     * Defaulting front end for SurfaceContent. When defaults are computed, the ripple padding
     * becomes all zeros, the arrangement GeoCheckUtils.defaultSpecA, the border GeoUtils.alignTop
     * and the boolean true, replacing whatever the caller passed. The shape is always
     * ShapeProvider.defaultShape. Change bits are computed only for the modifier, anchor, colours
     * and callback.
     */
    public static final void DefaultSurface(ComposeState composeState, Anchor anchor, RippleDefaults rippleDefaults, HorizontalArrangement horizontalArrangement, SurfaceBorder surfaceBorder, SurfaceColors surfaceColors, boolean z, Callback callback, UiComposer composer, int i) {
        UiComposerImpl m = (UiComposerImpl) composer;
        m.startRestartGroup(-1724297413);
        int i2 = i | (m.changed(composeState) ? 4 : 2) | (m.changed(anchor) ? 32 : 16) | 0x32d80
                | (m.changed(surfaceColors) ? 1048576 : 524288) | 0xc00000
                | (m.changedInstance(callback) ? 67108864 : 33554432);
        RippleDefaults rippleDefaults2;
        HorizontalArrangement horizontalArrangement2;
        SurfaceBorder surfaceBorder2;
        if (m.shouldExecute(i2 & 1, (0x2492493 & i2) != 38347922)) {
            m.startDefaults();
            int i3;
            if ((i & 1) != 0 && !m.defaultsInvalid()) {
                m.skipToGroupEnd();
                i3 = i2 & ~0xe000;
                rippleDefaults2 = rippleDefaults;
                horizontalArrangement2 = horizontalArrangement;
                surfaceBorder2 = surfaceBorder;
            } else {
                rippleDefaults2 = new RippleDefaults(0.0f, 0.0f, 0.0f, 0.0f);
                StartArrangement startArrangement = GeoCheckUtils.defaultSpecA;
                i3 = i2 & ~0xe000;
                surfaceBorder2 = GeoUtils.alignTop;
                z = true;
                horizontalArrangement2 = startArrangement;
            }
            m.endDefaults();
            // 0x1fffffe keeps the bits of the first eight three-bit slots. i3 << 3 & 0x70000000
            // moves callback's bits from the ninth slot to the tenth, since SurfaceContent takes
            // the shape argument before callback.
            SurfaceContent(composeState, anchor, rippleDefaults2, horizontalArrangement2, surfaceBorder2, surfaceColors, z, ShapeProvider.defaultShape(m), callback, m,
                    0x1fffffe & i3 | i3 << 3 & 0x70000000);
        } else {
            m.skipToGroupEnd();
            rippleDefaults2 = rippleDefaults;
            horizontalArrangement2 = horizontalArrangement;
            surfaceBorder2 = surfaceBorder;
        }
        ComposeScope s = m.endRestartGroup();
        if (s != null) {
            s.update = new DefaultSurfaceLambda(composeState, anchor, rippleDefaults2, horizontalArrangement2, surfaceBorder2, surfaceColors, z, callback, i);
        }
    }

    /**
     * Draws a 44-unit circular avatar for a record. It shows the decoded base64 photo when that
     * yields a bitmap, else the photo URL loaded asynchronously when it is non-blank, else an
     * accent-coloured circle with initials. The decode is remembered and repeated only when
     * photoBase64 changes.
     */
    public static final void RequestPhotoRow(TeamMember attendanceRecord, UiComposer composer, int i) {
        UiComposerImpl m = (UiComposerImpl) composer;
        m.startRestartGroup(-1507528306);
        int i2 = i | (m.changed(attendanceRecord) ? 4 : 2);
        if (m.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            String str = attendanceRecord.photoBase64;
            String str2 = attendanceRecord.photoUrl;
            boolean f = m.changed(str);
            Object L = m.rememberedValue();
            Object empty = ComposerEmptyMarker.empty;
            if (f || L == empty) {
                String str3 = attendanceRecord.photoBase64;
                boolean blank = StringUtils.isBlank(str3);
                L = null;
                if (blank) {
                    str3 = null;
                }
                if (str3 != null) {
                    Object result;
                    try {
                        // Everything up to and including "base64," is dropped, so a data URI and a
                        // bare base64 string both decode; without the marker, substringAfter
                        // returns the whole string. Any exception or a null bitmap leaves L null,
                        // which falls back to the URL or the initials.
                        byte[] decode = Base64.decode(StringUtils.substringAfter(str3, "base64,", str3), 0);
                        Bitmap bitmap = Preconditions2.decodeBitmap(decode);
                        if (bitmap != null) {
                            result = new BitmapHolder(bitmap);
                        } else {
                            result = null;
                        }
                    } catch (Throwable th) {
                        result = new FailureResult(th);
                    }
                    if (!(result instanceof FailureResult)) {
                        L = result;
                    }
                    L = (BitmapHolder) L;
                }
                // null is stored too, so a failed decode is not retried until photoBase64 changes.
                m.updateRememberedValue(L);
            }
            BitmapHolder bitmapHolder = (BitmapHolder) L;
            ComposeState avatar = CameraSwitchIconCache.clip(androidx.compose.foundation.layout.d.m(ModifierRoot.instance, 44.0f), RoundedShape.circle);
            androidx.compose.ui.layout.ContentScale scale = ContentScales.scale;
            if (bitmapHolder != null) {
                // Each branch uses its own replace-group key, so switching between bitmap, URL and
                // initials replaces the previous content instead of reusing it.
                m.startReplaceGroup(1697835477);
                ButtonColors.drawBitmap(bitmapHolder, null, avatar, scale, m, 24624);
                m.end(false);
            } else if (!StringUtils.isBlank(str2)) {
                m.startReplaceGroup(1697971877);
                UiUtilsTailCallsKt.asyncImage(str2, null, avatar, null, null, null, scale, 0.0f, null, 0, false, null, m, 1572912, 0, 4024);
                m.end(false);
            } else {
                m.startReplaceGroup(-1330693765);
                ComposeState background = androidx.compose.foundation.a.a(avatar, Palette.accent, Preconditions2.plainShape);
                Object measureRule = BoxLayout.measurePolicy(GeoUtils.alignCenter, false);
                int i3 = m.compoundKeyHash;
                Object locals = m.currentLocals();
                ComposeState S = RuntimeHelpers.materializeModifier(m, background);
                ApplierFn applierFn = NodeSlots.constructor;
                // Emits a layout node by hand: a new node is created while inserting, otherwise
                // the existing one is reused. Then the BoxLayout measure policy, the locals, the
                // compound hash (only when inserting or changed) and the modifier are set on it.
                m.startNode();
                if (m.inserting) {
                    m.createNode(applierFn);
                } else {
                    m.useNode();
                }
                ComposerUpdater.set(m, NodeSlots.setMeasurePolicy, measureRule);
                ComposerUpdater.set(m, NodeSlots.setLocals, locals);
                ComposeNodeSlot composeNodeSlot2 = NodeSlots.setCompoundHash;
                if (m.inserting || !ObjectEquality.areEqual(m.rememberedValue(), i3)) {
                    ComposeKeyHelper.updateCompoundHash(i3, m, i3, composeNodeSlot2);
                }
                ComposerUpdater.set(m, NodeSlots.setModifier, S);
                // initials from the first two non-blank words of the name
                Iterable words = (Iterable) StringUtils.split(attendanceRecord.name, new String[]{" "});
                ArrayList nonBlankWords = new ArrayList();
                for (Object word : words) {
                    if (!StringUtils.isBlank((String) word)) {
                        nonBlankWords.add(word);
                    }
                }
                // take keeps at most two words. Each is passed through the remembered
                // StringTransform and joined with no separator, so a one-word name gives one piece
                // and a name with no words gives an empty string.
                Iterable firstWords = (Iterable) CollectionUtils.take(nonBlankWords, 2);
                Object transform = m.rememberedValue();
                if (transform == empty) {
                    transform = new StringTransform((byte) 10);
                    m.updateRememberedValue(transform);
                }
                ButtonText.show(CollectionUtils.joinToString(firstWords, "", null, null, (Callback) transform, 30), null, Palette.light, 0L, TextWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, m, 196992, 0, 131034);
                // end(true) closes the node opened by startNode, and end(false) closes the replace
                // group.
                m.end(true);
                m.end(false);
            }
        } else {
            m.skipToGroupEnd();
        }
        ComposeScope s = m.endRestartGroup();
        if (s != null) {
            s.update = new AttendanceRowLambda(attendanceRecord, i, (byte) 1);
        }
    }

    /**
     * One attendance row. It holds the avatar from RequestPhotoRow, a weighted middle column, and
     * an end-aligned column. The middle column shows the name, a details line, an optional
     * other-branch notice and a times line. The end column shows the status chip and an optional
     * late-minutes label. statusColor(status) tints both the chip background and the late label.
     */
    public static final void RequestItemCard(TeamMember attendanceRecord, UiComposer composer, int i) {
        UiComposerImpl m = (UiComposerImpl) composer;
        m.startRestartGroup(-30714057);
        int i2 = i | (m.changed(attendanceRecord) ? 4 : 2);
        if (m.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            AttendanceStatus attendanceStatus = attendanceRecord.status;
            int i3 = attendanceRecord.lateMinutes;
            String str = attendanceRecord.detail;
            long statusColor = statusColor(attendanceStatus);
            ComposeState r = CameraSwitchIconCache.clip(androidx.compose.foundation.layout.d.a, RoundedShape.rounded(12.0f));
            long j = Palette.light;
            androidx.compose.ui.graphics.Shape plainShape = Preconditions2.plainShape;
            ComposeState h = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.a(r, j, plainShape), 12.0f);
            SurfaceBorder centerVertically = GeoUtils.alignCenterVertically;
            Object rowRule = BoxMeasurePolicyFactory.row(GeoCheckUtils.defaultSpecA, centerVertically, m, 48);
            int i4 = m.compoundKeyHash;
            Object l2 = m.currentLocals();
            ComposeState S = RuntimeHelpers.materializeModifier(m, h);
            ApplierFn applierFn = NodeSlots.constructor;
            m.startNode();
            if (m.inserting) {
                m.createNode(applierFn);
            } else {
                m.useNode();
            }
            ComposeNodeSlot composeNodeSlot2 = NodeSlots.setMeasurePolicy;
            ComposerUpdater.set(m, composeNodeSlot2, rowRule);
            ComposeNodeSlot composeNodeSlot3 = NodeSlots.setLocals;
            ComposerUpdater.set(m, composeNodeSlot3, l2);
            ComposeNodeSlot composeNodeSlot4 = NodeSlots.setCompoundHash;
            if (m.inserting || !ObjectEquality.areEqual(m.rememberedValue(), i4)) {
                ComposeKeyHelper.updateCompoundHash(i4, m, i4, composeNodeSlot4);
            }
            ComposeNodeSlot composeNodeSlot5 = NodeSlots.setModifier;
            ComposerUpdater.set(m, composeNodeSlot5, S);
            // i2 & 0xe passes only this record's change bits on to RequestPhotoRow.
            RequestPhotoRow(attendanceRecord, m, i2 & 0xe);
            SettingsIcons.spacer(m, androidx.compose.foundation.layout.d.q(12.0f));
            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
            TopArrangement topArrangement = GeoCheckUtils.defaultSpecC;
            Object columnRule = ColumnPolicies.column(topArrangement, GeoUtils.alignStart, m, 0);
            int i5 = m.compoundKeyHash;
            Object l3 = m.currentLocals();
            ComposeState S2 = RuntimeHelpers.materializeModifier(m, element);
            m.startNode();
            if (m.inserting) {
                m.createNode(applierFn);
            } else {
                m.useNode();
            }
            ComposerUpdater.set(m, composeNodeSlot2, columnRule);
            ComposerUpdater.set(m, composeNodeSlot3, l3);
            if (m.inserting || !ObjectEquality.areEqual(m.rememberedValue(), i5)) {
                ComposeKeyHelper.updateCompoundHash(i5, m, i5, composeNodeSlot4);
            }
            ComposerUpdater.set(m, composeNodeSlot5, S2);
            String name = attendanceRecord.name;
            TextWeight semiBold = TextWeight.semiBold;
            long nameSize = SpacingFactory.textSize(15);
            ButtonText.show(name, null, ObjectEquality.color(4280232243L), nameSize, semiBold, 0L, null, 0L, 0, false, 0, 0, null, m, 200064, 0, 131026);
            // The details join with " · ". "No. n" appears only when the number is above 0 and the
            // detail only when it is not blank, while the schedule always appears. For number 7, a
            // blank detail and schedule S the line reads "No. 7 · Horario S".
            TextLines textLines = new TextLines(10);
            int i6 = attendanceRecord.number;
            if (i6 > 0) {
                textLines.add("No. " + i6);
            }
            if (!StringUtils.isBlank(str)) {
                textLines.add(str);
            }
            textLines.add("Horario ".concat(attendanceRecord.schedule));
            String details = CollectionUtils.joinToString(ComposableRenderer.build(textLines), " \u00b7 ", null, null, null, 62);
            ButtonText.show(details, null, ObjectEquality.color(4284575356L), SpacingFactory.textSize(12), null, 0L, null, 0L, 0, false, 0, 0, null, m, 3456, 0, 131058);
            if (attendanceRecord.fromOtherBranch) {
                m.startReplaceGroup(1079492419);
                // A blank branch name shows as an em dash inside the parentheses.
                String str2 = attendanceRecord.branchName;
                String otherBranch = "De otra sucursal (" + String.valueOf(StringUtils.isBlank(str2) ? "\u2014" : str2)
                        + ") \u00b7 chec\u00f3 aqu\u00ed hoy";
                ButtonText.show(otherBranch, null, ObjectEquality.color(4281035952L), SpacingFactory.textSize(11), null, 0L, null, 0L, 0, false, 0, 0, null, m, 3456, 0, 131058);
            } else {
                m.startReplaceGroup(1069423185);
            }
            m.end(false);
            // Each of the four times gets its label only when present, and filterNotNull drops the
            // others; with none left the line is omitted. With only check-in a and check-out b
            // present the line reads "Entrada a · Salida b".
            String str3 = attendanceRecord.checkIn;
            String str4 = str3 != null ? "Entrada ".concat(str3) : null;
            String str7 = attendanceRecord.lunchOut;
            String str5 = str7 != null ? "Comida ".concat(str7) : null;
            String str8 = attendanceRecord.lunchReturn;
            String str6 = str8 != null ? "Regreso ".concat(str8) : null;
            String str9 = attendanceRecord.checkOut;
            ArrayList times = ListUtils.filterNotNull(new String[]{str4, str5, str6, str9 != null ? "Salida ".concat(str9) : null});
            ModifierRoot root = ModifierRoot.instance;
            if (!times.isEmpty()) {
                m.startReplaceGroup(1080027386);
                ButtonText.show(CollectionUtils.joinToString(times, " \u00b7 ", null, null, null, 62), androidx.compose.foundation.layout.a.k(root, 0.0f, 2.0f, 0.0f, 0.0f, 13), ObjectEquality.color(4281483083L), SpacingFactory.textSize(12), null, 0L, null, 0L, 0, false, 0, 0, null, m, 3504, 0, 131056);
                m.end(false);
            } else {
                m.startReplaceGroup(1069423185);
                m.end(false);
            }
            // Closes the middle column's node; the last two end(true) calls close the end column
            // and then the row.
            m.end(true);
            SettingsIcons.spacer(m, androidx.compose.foundation.layout.d.q(8.0f));
            Object endColumnRule = ColumnPolicies.column(topArrangement, GeoUtils.alignEnd, m, 48);
            int i7 = m.compoundKeyHash;
            Object l4 = m.currentLocals();
            ComposeState S3 = RuntimeHelpers.materializeModifier(m, root);
            m.startNode();
            if (m.inserting) {
                m.createNode(applierFn);
            } else {
                m.useNode();
            }
            ComposerUpdater.set(m, composeNodeSlot2, endColumnRule);
            ComposerUpdater.set(m, composeNodeSlot3, l4);
            if (m.inserting || !ObjectEquality.areEqual(m.rememberedValue(), i7)) {
                ComposeKeyHelper.updateCompoundHash(i7, m, i7, composeNodeSlot4);
            }
            ComposerUpdater.set(m, composeNodeSlot5, S3);
            String label = attendanceRecord.status.label;
            long labelSize = SpacingFactory.textSize(12);
            ButtonText.show(label, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.a(CameraSwitchIconCache.clip(root, RoundedShape.rounded(8.0f)), statusColor, plainShape), 8.0f, 4.0f), j, labelSize, semiBold, 0L, null, 0L, 0, false, 0, 0, null, m, 200064, 0, 131024);
            // A lateMinutes of 0 or less shows nothing; 15 shows "+15 min" in the status colour.
            if (i3 > 0) {
                m.startReplaceGroup(1589275283);
                ButtonText.show("+" + i3 + " min", androidx.compose.foundation.layout.a.k(root, 0.0f, 2.0f, 0.0f, 0.0f, 13), statusColor, SpacingFactory.textSize(11), null, 0L, null, 0L, 0, false, 0, 0, null, m, 3120, 0, 131056);
            } else {
                m.startReplaceGroup(1578013882);
            }
            m.end(false);
            m.end(true);
            m.end(true);
        } else {
            m.skipToGroupEnd();
        }
        ComposeScope s = m.endRestartGroup();
        if (s != null) {
            s.update = new AttendanceRowLambda(attendanceRecord, i, (byte) 0);
        }
    }

    /**
     * Composable screen for creating a request through RequestsViewModel. It launches three
     * effects, keyed on str, on ViewModelKeys.unit and on the state's refreshKey. It also
     * registers an activity-result launcher whose callback is DispatchLambda. A date picker dialog
     * shows while the remembered picker target is non-null, and a bottom sheet while
     * showCreateSheet is true.
     */
    public static final void CreateRequestScreen(RequestsViewModel requestsViewModel, String str, ZeroArgFunction zeroArgFunction, UiComposer composer, int i) {
        UiComposerImpl m = (UiComposerImpl) composer;
        m.startRestartGroup(296891044);
        // 2 fills the first slot without comparing requestsViewModel; str and zeroArgFunction are
        // compared.
        int i2 = i | 2 | (m.changed(str) ? 32 : 16) | (m.changedInstance(zeroArgFunction) ? 256 : 128);
        boolean z = true;
        RequestsViewModel requestsViewModel2;
        if (m.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            m.startDefaults();
            int i4;
            if ((i & 1) != 0 && !m.defaultsInvalid()) {
                m.skipToGroupEnd();
                i4 = i2 & ~0xe;
                requestsViewModel2 = requestsViewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(m);
                if (owner == null) {
                    Logger2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.instance;
                requestsViewModel2 = (RequestsViewModel) ComposerUpdater.obtainViewModel(
                        ReflectionHelper.kotlinClass(RequestsViewModel.class), owner, null, creationExtras, m);
                i4 = i2 & ~0xe;
            }
            m.endDefaults();
            StateHolder m2 = StateHelper.collectAsState(requestsViewModel2.uiState, m);
            Context context = (Context) m.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ExpandState f = VisibilityHelper.rememberSheetState(6, 2, m);
            Object L2 = m.rememberedValue();
            Object empty = ComposerEmptyMarker.empty;
            if (L2 == empty) {
                L2 = Effects.createScope(m);
                m.updateRememberedValue(L2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) L2;
            // z1 is true when str's bits read as changed (32), when the view model instance
            // changed, or when the callback's bits read as changed (256). In any of those cases
            // the effect lambda is rebuilt with the current values.
            boolean z1 = (i4 & 0x70) == 32 | m.changedInstance(requestsViewModel2) | ((i4 & 0x380) != 256 ? false : z);
            Object L = m.rememberedValue();
            if (z1 || L == empty) {
                L = new StateLambda(str, requestsViewModel2, zeroArgFunction, null, (byte) 9);
                m.updateRememberedValue(L);
            }
            Effects.launch(m, (SuspendFunction2) L, str);
            ActivityContract contract = new ActivityContract((byte) 0);
            boolean z3 = m.changedInstance(coroutineScope) | m.changedInstance(context) | m.changedInstance(requestsViewModel2);
            Object dispatch = m.rememberedValue();
            if (z3 || dispatch == empty) {
                dispatch = new DispatchLambda(coroutineScope, context, requestsViewModel2);
                m.updateRememberedValue(dispatch);
            }
            ActivityResultHolder D = UiSupport.rememberLauncher(contract, (Callback) dispatch, m, 0);
            boolean h2 = m.changedInstance(requestsViewModel2);
            Object L3 = m.rememberedValue();
            if (h2 || L3 == empty) {
                L3 = new AppTaskLambda(requestsViewModel2, null, (byte) 5);
                m.updateRememberedValue(L3);
            }
            // This effect is keyed on the constant ViewModelKeys.unit, so its key never changes
            // between recompositions.
            Effects.launch(m, (SuspendFunction2) L3, ViewModelKeys.unit);
            String refreshKey = ((SelectionValue) m2.getValue()).refreshKey;
            boolean z4 = m.changed(m2) | m.changedInstance(context) | m.changedInstance(requestsViewModel2);
            Object L4 = m.rememberedValue();
            if (z4 || L4 == empty) {
                L4 = new StateLambda(m2, context, requestsViewModel2, null, (byte) 10);
                m.updateRememberedValue(L4);
            }
            // Relaunched whenever refreshKey changes; its lambda captures the collected state, the
            // context and the view model.
            Effects.launch(m, (SuspendFunction2) L4, refreshKey);
            Object L5 = m.rememberedValue();
            // A mutable state that starts at null and is created once. It holds the picker's
            // target and is also handed to the dialog's dismiss and confirm lambdas.
            if (L5 == empty) {
                L5 = ExDefaults.mutableState(null);
                m.updateRememberedValue(L5);
            }
            StateHolder stateHolder = (StateHolder) L5;
            SwipeState pickerTarget = (SwipeState) stateHolder.getValue();
            // A null target shows no dialog. SwipeState.START opens the picker on startDate, and
            // any other target opens it on endDate.
            if (pickerTarget == null) {
                m.startReplaceGroup(1346327345);
                m.end(false);
            } else {
                m.startReplaceGroup(1346327346);
                TransitionState o = TransitionStates.remember(SwipeAnchors.initialFor(pickerTarget == SwipeState.START ? ((SelectionValue) m2.getValue()).startDate : ((SelectionValue) m2.getValue()).endDate), m);
                Object L6 = m.rememberedValue();
                if (L6 == empty) {
                    L6 = new HandlerLambda(stateHolder, (byte) 19);
                    m.updateRememberedValue(L6);
                }
                SheetDefaults.dialog((ZeroArgFunction) L6,
                        ComposableLambdaCache.rememberLambda(-215379733, new DateConfirmButton(o, pickerTarget, requestsViewModel2, stateHolder), m), null,
                        ComposableLambdaCache.rememberLambda(871579817, new ContentBuilder(stateHolder, (byte) 5), m), null, null, null,
                        ComposableLambdaCache.rememberLambda(-1017338252, new DatePickerContent(o, pickerTarget, (byte) 6), m), m, 100666422);
                m.end(false);
            }
            if (((SelectionValue) m2.getValue()).showCreateSheet) {
                m.startReplaceGroup(1347836705);
                boolean h3 = m.changedInstance(requestsViewModel2);
                Object L7 = m.rememberedValue();
                if (h3 || L7 == empty) {
                    // hideCreateSheet is bound as a function reference to the current view model
                    // and rebuilt only when that instance changes.
                    L7 = new ActionInvoker(0, requestsViewModel2, RequestsViewModel.class, "hideCreateSheet", "hideCreateSheet()V", 0, (byte) 1);
                    m.updateRememberedValue(L7);
                }
                ZeroArgFunction hideSheet = (ZeroArgFunction) (FunctionRef) L7;
                ContentBlock sheetContent = ComposableLambdaCache.rememberLambda(-2096718676, new RequestSheetContent(requestsViewModel2, coroutineScope, f, m2, stateHolder, D), m);
                VisibilityHelper.bottomSheet(hideSheet, null, f, 0.0f, null, 0L, 0L, 0L, null, null, null, sheetContent, m, 0);
            } else {
                m.startReplaceGroup(1340653726);
            }
            m.end(false);
            ScaffoldHost.scaffold(null, null, null, null, ComposableLambdaCache.rememberLambda(-478335747, new ListenerLambda(requestsViewModel2, (byte) 3), m), 0, 0L, 0L, null, ComposableLambdaCache.rememberLambda(-1660186827, new ComposeLambda(requestsViewModel2, m2, (byte) 0), m), m, 805330944, 495);
        } else {
            m.skipToGroupEnd();
            requestsViewModel2 = requestsViewModel;
        }
        ComposeScope s = m.endRestartGroup();
        if (s != null) {
            s.update = new RequestScreenLambda(requestsViewModel2, str, zeroArgFunction, i);
        }
    }

    /**
     * Packs two floats into a long by their raw IEEE bits: f in the high 32 bits and f2 in the low
     * 32. The mask on f2's bits keeps sign extension from overwriting f, and minScaleFactor
     * unpacks pairs laid out the same way.
     */
    public static final long packFloats(float f, float f2) {
        return (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 4294967295L;
    }

    /**
     * Clickable rounded chip showing a label and a count, with zeroArgFunction as the click
     * handler. z swaps the colours. Selected gives a j background with light label text and a
     * light count badge with j-coloured digits. Unselected gives a light background with j text
     * and a j badge with light digits.
     */
    public static final void MetricChip(String str, int i, long j, boolean z, ZeroArgFunction zeroArgFunction, UiComposer composer, int i2) {
        UiComposerImpl m = (UiComposerImpl) composer;
        m.startRestartGroup(-1180719321);
        int i3 = ((i2 & 6) == 0 ? (m.changed(str) ? 4 : 2) | i2 : i2) | (m.changedInt(i) ? 32 : 16);
        if ((i2 & 0x180) == 0) {
            i3 |= m.changedLong(j) ? 256 : 128;
        }
        int i4 = i3 | (m.changedBoolean(z) ? 2048 : 1024) | (m.changedInstance(zeroArgFunction) ? 16384 : 8192);
        if (m.shouldExecute(i4 & 1, (i4 & 0x2493) != 9362)) {
            RoundedCornerValue chipShape = RoundedShape.rounded(20.0f);
            ModifierRoot root = ModifierRoot.instance;
            ComposeState clipped = CameraSwitchIconCache.clip(root, chipShape);
            long chipColor = z ? j : Palette.light;
            androidx.compose.ui.graphics.Shape plainShape = Preconditions2.plainShape;
            ComposeState a = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.e(androidx.compose.foundation.a.a(clipped,
                    chipColor, plainShape), false, null, zeroArgFunction, 7), 12.0f, 8.0f);
            SurfaceBorder centerVertically = GeoUtils.alignCenterVertically;
            Object rowRule = BoxMeasurePolicyFactory.row(GeoCheckUtils.defaultSpecA, centerVertically, m, 48);
            int i5 = m.compoundKeyHash;
            Object l = m.currentLocals();
            ComposeState S = RuntimeHelpers.materializeModifier(m, a);
            ApplierFn applierFn = NodeSlots.constructor;
            m.startNode();
            if (m.inserting) {
                m.createNode(applierFn);
            } else {
                m.useNode();
            }
            ComposerUpdater.set(m, NodeSlots.setMeasurePolicy, rowRule);
            ComposerUpdater.set(m, NodeSlots.setLocals, l);
            ComposeNodeSlot composeNodeSlot2 = NodeSlots.setCompoundHash;
            if (m.inserting || !ObjectEquality.areEqual(m.rememberedValue(), i5)) {
                ComposeKeyHelper.updateCompoundHash(i5, m, i5, composeNodeSlot2);
            }
            ComposerUpdater.set(m, NodeSlots.setModifier, S);
            ButtonText.show(str, null, z ? Palette.light : j, SpacingFactory.textSize(13), TextWeight.medium, 0L, null, 0L, 0, false, 0, 0, null, m, i4 & 0xe | 0x30c00, 0, 131026);
            SettingsIcons.spacer(m, androidx.compose.foundation.layout.d.q(6.0f));
            String valueOf = String.valueOf(i);
            long countColor = z ? j : Palette.light;
            long countSize = SpacingFactory.textSize(12);
            TextWeight bold = TextWeight.bold;
            ButtonText.show(valueOf,
                    androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.a(CameraSwitchIconCache.clip(root, RoundedShape.rounded(10.0f)),
                    z ? Palette.light : j, plainShape), 7.0f, 1.0f), countColor, countSize, bold, 0L, null, 0L, 0, false, 0, 0, null, m, 199680, 0,
                    131024);
            m.end(true);
        } else {
            m.skipToGroupEnd();
        }
        ComposeScope s = m.endRestartGroup();
        if (s != null) {
            s.update = new MetricChipLambda(str, i, j, z, zeroArgFunction, i2);
        }
    }

    /**
     * Returns the wrapped bitmap; a null holder fails the instanceof test and goes to
     * CoroutineUtils2.fail with the message shown.
     */
    public static final Bitmap extractBitmap(BitmapHolder bitmapHolder) {
        if (bitmapHolder instanceof BitmapHolder) {
            return bitmapHolder.bitmap;
        }
        CoroutineUtils2.fail("Unable to obtain android.graphics.Bitmap");
        return null;
    }

    /**
     * Returns view's bounds in composeView's coordinate space. Both window locations pass through
     * the shared ButtonColors.locationBuffer, so view's values are copied into locals before
     * composeView overwrites them. A view at (100, 300) of size 50 by 20, with composeView at (0,
     * 200), gives Rect(100, 100, 150, 120).
     */
    public static final androidx.compose.ui.geometry.Rect windowOffsetBetween(View view, ComposeHostView composeView) {
        int[] iArr = ButtonColors.locationBuffer;
        view.getLocationInWindow(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        composeView.getLocationInWindow(iArr);
        float f = i - iArr[0];
        float f2 = i2 - iArr[1];
        return new androidx.compose.ui.geometry.Rect(f, f2, view.getWidth() + f, view.getHeight() + f2);
    }

    /**
     * Throws IllegalArgumentException for a negative i. For example, ("count", -2) gives "count
     * cannot be negative but was: -2", while 0 passes.
     */
    public static void requireNonNegative(int i, String str) {
        if (i < 0) {
            throw new IllegalArgumentException(str + " cannot be negative but was: " + i);
        }
    }

    /**
     * j and j2 hold float pairs packed as by packFloats, and the result is the smaller of the two
     * per-axis ratios j2 / j. For j = (100, 50) and j2 = (200, 75) this is min(2.0, 1.5) = 1.5. A
     * zero component in j gives Infinity or NaN under float division.
     */
    public static final float minScaleFactor(long j, long j2) {
        return Math.min(Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)) / Float.intBitsToFloat((int) (4294967295L & j)));
    }

    /**
     * The arguments go straight to ImageReader.newInstance in its order: width, height, image
     * format and maximum number of images.
     */
    public static ImageReaderWrapper createImageReader(int i, int i2, int i3, int i4) {
        return new ImageReaderWrapper(ImageReader.newInstance(i, i2, i3, i4));
    }

    /**
     * Builds a PipelineBuilder for a non-null context and appends three stages to its handler's
     * list, in this order: a StageAdapter over that same list, a StageLogger and a StageFormatter.
     * A null context throws NullPointerException from Objects.requireNonNull.
     */
    public static final PipelineBuilder buildLoggerConfig(Context context) {
        PipelineBuilder pipelineBuilder = new PipelineBuilder(Objects.requireNonNull(context));
        PipelineStages saveStateHandler = pipelineBuilder.handler;
        StageList stages = saveStateHandler.stages;
        stages.add(new StageAdapter(stages));
        StageList stages2 = saveStateHandler.stages;
        stages2.add(new StageLogger());
        stages2.add(new StageFormatter());
        return pipelineBuilder;
    }

    /**
     * Logs under the tag "TRuntime." + str at DEBUG (level 3). String.format runs only when that
     * level is loggable, so no formatting work is done otherwise.
     */
    public static void logDebug(String str, String str2, Object obj) {
        if (Log.isLoggable("TRuntime.".concat(str), 3)) {
            Log.d("TRuntime.".concat(str), String.format(str2, obj));
        }
    }

    /**
     * Uses the same tag scheme at ERROR (level 6), logging str2 together with the exception's
     * stack trace.
     */
    public static void logError(Exception exc, String str, String str2) {
        if (Log.isLoggable("TRuntime.".concat(str), 6)) {
            Log.e("TRuntime.".concat(str), str2, exc);
        }
    }

    /**
     * Handles any handwriting gesture by sending its fallback text through a HandwritingCommand.
     * Returns 3 (InputConnection.HANDWRITING_GESTURE_RESULT_FAILED) when there is no fallback
     * text, and 5 (HANDWRITING_GESTURE_RESULT_FALLBACK) after sending it.
     */
    public static int handleHandwritingGesture(HandwritingGesture handwritingGesture, ResultCallback resultCallback) {
        String fallbackText = handwritingGesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        resultCallback.invoke(new HandwritingCommand(fallbackText, 1));
        return 5;
    }

    /**
     * Sends every positive pending counter to Firestore in one WriteBatch. Each valid key becomes
     * a merge-set on usageDaily/<companyId>_<date> that increments androidReads by the counter and
     * writes companyId, date and an ISO-8601 UTC updatedAt. The batch is committed only when at
     * least one entry was written, and the success listener receives the preferences and the
     * snapshot map.
     */
    public static void flushUsageCounters() {
        Context context = appContext;
        if (context == null) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Example: with lastFlushMillis at T, a call at T + 10 000 returns here, while a call at T
        // + 30 000 goes on.
        if (currentTimeMillis - lastFlushMillis < 30000) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("usage_read_counter", 0);
        Map<String, ?> all = sharedPreferences.getAll();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            if (NumberParser.startsWith(key, "pending_", false)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // With nothing pending, the method returns before touching lastFlushMillis, so the next
        // call is not held back.
        if (linkedHashMap.isEmpty()) {
            return;
        }
        // The timestamp is set before the commit, so a commit that fails still blocks further
        // flushes for 30 seconds.
        lastFlushMillis = currentTimeMillis;
        FirebaseFirestore instance = FirebaseFirestore.getInstance();
        WriteBatch batch = instance.batch();
        CollectionReference collection = instance.collection("usageDaily");
        // updatedAt is the current UTC instant as yyyy-MM-dd'T'HH:mm:ss.SSS'Z', one value shared
        // by every document in the batch.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String format = simpleDateFormat.format(new Date());
        boolean z = false;
        for (Object obj : linkedHashMap.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            Integer num;
            // Only Integer values are counted; values of other types and values of 0 or less are
            // skipped.
            if (value instanceof Integer) {
                num = (Integer) value;
            } else {
                num = null;
            }
            if (num != null) {
                int intValue = num;
                if (intValue > 0) {
                    // key layout after the prefix: <companyId>_<yyyy-MM-dd>
                    String rest = StringUtils.removePrefix(str, "pending_");
                    // rest must be longer than 11 characters: the last ten are the date and the
                    // eleventh from the end is the underscore. For companyId c1, rest is "c1_"
                    // plus ten date characters, so its length is 13, the date is the last ten and
                    // companyId is "c1". A blank companyId is skipped.
                    if (rest.length() > 11) {
                        String date = StringUtils.takeLast(10, rest);
                        String companyId = StringUtils.dropLast(11, rest);
                        if (!StringUtils.isBlank(companyId)) {
                            DocumentReference document = collection.document(companyId + "_" + date);
                            FieldEntry[] fields = new FieldEntry[4];
                            fields[0] = new FieldEntry("companyId", companyId);
                            fields[1] = new FieldEntry("date", date);
                            FieldValue increment = FieldValue.increment(intValue);
                            fields[2] = new FieldEntry("androidReads", increment);
                            fields[3] = new FieldEntry("updatedAt", format);
                            // SetOptions.merge() keeps the other fields of an existing document,
                            // and FieldValue.increment adds to androidReads on the server instead
                            // of overwriting it, so repeated flushes accumulate.
                            batch.set(document, MapUtils.mapOf(fields), SetOptions.merge());
                            z = true;
                        }
                    }
                }
            }
        }
        // The success listener gets the snapshot map taken above, not a fresh read, and it runs
        // only when the commit succeeds.
        if (z) {
            Task task = batch.commit();
            DispatchLambda2 dispatchLambda2 = new DispatchLambda2(sharedPreferences, linkedHashMap, (byte) 15);
            task.addOnSuccessListener(new SuccessListener(dispatchLambda2, (byte) 9));
        }
    }

    /**
     * Formats epoch milliseconds as a local date in LocaleConfig.zone, using pattern str and the
     * given locale. Formatters are cached in the caller's linkedHashMap under "P:" + pattern +
     * language tag, so repeat calls with the same pair reuse one formatter.
     * DecimalStyle.of(locale) makes the digits follow the locale.
     */
    public static String formatEpochDate(long j, String str, Locale locale, LinkedHashMap linkedHashMap) {
        String key = "P:" + str + locale.toLanguageTag();
        Object cached = linkedHashMap.get(key);
        if (cached == null) {
            cached = DateTimeFormatter.ofPattern(str, locale).withDecimalStyle(DecimalStyle.of(locale));
            linkedHashMap.put(key, cached);
        }
        DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) cached;
        return Instant.ofEpochMilli(j).atZone(LocaleConfig.zone).toLocalDate().format(dateTimeFormatter);
    }

    /**
     * Built on the first call and cached in arrowBackIcon; later calls return the cached vector.
     * In a 24 by 24 viewport the path draws a left-pointing arrow. Its shaft runs from x 20 to
     * 7.83 between y 11 and 13, and its head has its tip at (4, 12) with arms reaching (12, 4) and
     * (12, 20).
     */
    public static final ImageVector getArrowBackIcon() {
        ImageVector vectorIcon = arrowBackIcon;
        if (vectorIcon != null) {
            return vectorIcon;
        }
        VectorIconBuilder iconBuilder = new VectorIconBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int colorIndex = ColorIndex.defaultIndex;
        SolidColorBrush solidColorBrush = new SolidColorBrush(ColorLong.black);
        IconPathBuilder pathBuilder = new IconPathBuilder((byte) 2);
        pathBuilder.moveTo(20.0f, 11.0f);
        pathBuilder.horizontalLineTo(7.83f);
        pathBuilder.lineToRelative(5.59f, -5.59f);
        pathBuilder.lineTo(12.0f, 4.0f);
        pathBuilder.lineToRelative(-8.0f, 8.0f);
        pathBuilder.lineToRelative(8.0f, 8.0f);
        pathBuilder.lineToRelative(1.41f, -1.41f);
        pathBuilder.lineTo(7.83f, 13.0f);
        pathBuilder.horizontalLineTo(20.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.close();
        VectorIconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidColorBrush);
        ImageVector built = iconBuilder.build();
        arrowBackIcon = built;
        return built;
    }

    /**
     * Uses the same caching scheme with dateRangeIcon. Five closed subpaths make up the icon:
     * three 2 by 2 squares along y 11 to 13 (x 7 to 9, 11 to 13 and 15 to 17), an outer outline
     * with tabs rising to y 2 at x 6 to 8 and 16 to 18, and an inner rectangle spanning x 5 to 19
     * and y 9 to 20.
     */
    public static final ImageVector getDateRangeIcon() {
        ImageVector vectorIcon = dateRangeIcon;
        if (vectorIcon != null) {
            return vectorIcon;
        }
        VectorIconBuilder iconBuilder = new VectorIconBuilder("Filled.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int colorIndex = ColorIndex.defaultIndex;
        SolidColorBrush solidColorBrush = new SolidColorBrush(ColorLong.black);
        IconPathBuilder pathBuilder = new IconPathBuilder((byte) 2);
        pathBuilder.moveTo(9.0f, 11.0f);
        pathBuilder.lineTo(7.0f, 11.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(13.0f, 11.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(17.0f, 11.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(19.0f, 4.0f);
        pathBuilder.horizontalLineToRelative(-1.0f);
        pathBuilder.lineTo(18.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.lineTo(8.0f, 4.0f);
        pathBuilder.lineTo(8.0f, 2.0f);
        pathBuilder.lineTo(6.0f, 2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.lineTo(5.0f, 4.0f);
        pathBuilder.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        pathBuilder.lineTo(3.0f, 20.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(21.0f, 6.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(19.0f, 20.0f);
        pathBuilder.lineTo(5.0f, 20.0f);
        pathBuilder.lineTo(5.0f, 9.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.verticalLineToRelative(11.0f);
        pathBuilder.close();
        VectorIconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidColorBrush);
        ImageVector built = iconBuilder.build();
        dateRangeIcon = built;
        return built;
    }

    /**
     * Unwraps the Java class behind a ClassBasedRef, and primitives stay primitive (int.class
     * stays int.class). Any other KClassRef type fails the cast with ClassCastException.
     */
    public static final Class toJavaClass(KClassRef kClassRef) {
        Class a = ((ClassBasedRef) kClassRef).jClass();
        return a;
    }

    /**
     * Like toJavaClass, but a primitive class is swapped for its wrapper, for example int.class
     * becomes Integer.class and void.class becomes Void.class. Non-primitive classes pass through
     * unchanged.
     */
    public static final Class toBoxedJavaClass(KClassRef kClassRef) {
        Class a = ((ClassBasedRef) kClassRef).jClass();
        if (a.isPrimitive()) {
            switch (a.getName()) {
                case "boolean":
                    return Boolean.class;
                case "char":
                    return Character.class;
                case "byte":
                    return Byte.class;
                case "short":
                    return Short.class;
                case "int":
                    return Integer.class;
                case "float":
                    return Float.class;
                case "long":
                    return Long.class;
                case "double":
                    return Double.class;
                case "void":
                    return Void.class;
                default:
                    break;
            }
        }
        return a;
    }

    /**
     * Only while the node is attached, invalidates the layer of the coordinator returned by
     * Dispatchers2.requireCoordinator(nodeHolder, 1); a detached node is left alone.
     */
    public static final void invalidateNodeIfAttached(NodeHolder nodeHolder) {
        if (nodeHolder.getNode().isAttached()) {
            Dispatchers2.requireCoordinator(nodeHolder, 1).invalidateLayer();
        }
    }

    /**
     * True only for 6 to 12 characters that contain at least one upper-case letter, one lower-case
     * letter and one digit, in any positions. Each nested scan runs only after the previous kind
     * was found. "Abc123" is true, "abc123" is false (no upper case) and "Abcdefghijk12" is false
     * (13 characters).
     */
    public static boolean isStrongPassword(String str) {
        int length = str.length();
        if (6 <= length && length < 13) {
            for (int i = 0; i < str.length(); i++) {
                if (Character.isUpperCase(str.charAt(i))) {
                    for (int i2 = 0; i2 < str.length(); i2++) {
                        if (Character.isLowerCase(str.charAt(i2))) {
                            for (int i3 = 0; i3 < str.length(); i3++) {
                                if (Character.isDigit(str.charAt(i3))) {
                                    return true;
                                }
                            }
                            return false;
                        }
                    }
                    return false;
                }
            }
            return false;
        }
        return false;
    }
}
