/*
 * Static helpers that act on an Android Context: string lookup by resource name, permission
 * checks, a jump to the app's settings page, dp and sp conversion, a camera-permission dialog, and
 * several ways to fill an AppCompatSpinner from a string array. The spinner helpers share one
 * scheme. They prepend an empty entry to a copy of the items and hand that list to a
 * _BaseSpinnerAdapter. A selection listener then skips the empty entry and maps the chosen adapter
 * row back to its index in the unpadded items before calling the supplied callback. Some variants
 * also mirror the chosen text into an AppCompatTextView or pass text colours to the adapter.
 */
package com.wellano.baselibrary.extension;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatSpinner;

import com.wellano.baselibrary.utils.ScreenUtil;
import com.wellano.baselibrary.view._BaseSpinnerAdapter;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContextExtKt {
    public static final void logd(Context context, String msg) {
    }

    /**
     * Resolves a string resource from its entry name. getIdentifier returns 0 when no string has
     * that name, getString then throws, and the catch returns the name itself. So a defined name
     * yields its text, while an undefined one comes back unchanged.
     */
    public static final String getStringByIdName(@NotNull Context context, String id) {
        String result;
        try {
            result = context.getResources().getString(context.getResources().getIdentifier(id, "string", context.getPackageName()));
        } catch (Exception e) {
            result = id;
        }

        return result;
    }

    public static final boolean isPermissionGranted(@NotNull Context context, @NotNull String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED, so this is true only for a granted permission.
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    /**
     * Opens the system app-details screen for this package, where the user can change its
     * permissions; openPermissionSettings below builds the same intent.
     */
    public static final void openPermissionSetting(@NotNull Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    public static final void openPermissionSettings(@NotNull Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    private static final String getPermissionString(Context context, String permission) {
        // Maps the camera and Bluetooth-connect permissions to fixed labels; any other permission
        // name is shown in parentheses after a fixed prefix.
        return permission.equals("android.permission.CAMERA") ? "相機" : (permission.equals("android.permission.BLUETOOTH_CONNECT") ? "藍牙連線" : "未知(" + permission + ')');
    }

    @SuppressLint("WrongConstant")
    public static final void requestPermissions(@NotNull Context context, @NotNull String premession) {
        if (ContextCompat.checkSelfPermission(context, premession) == 0) {
            Toast.makeText(context, "已取得" + getPermissionString(context, premession) + "權限", Toast.LENGTH_SHORT).show();
        }
    }

    public static final int dpToPx(@NotNull Context context, float dp) {
        // The cast truncates, so 3 dp at density 1.5 gives 4 px, not 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static final int spToPx(@NotNull Context context, float sp) {
        // COMPLEX_UNIT_SP also applies the font scale; the cast truncates toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static final int getScreenWidth(@NotNull Context context) {
        return ScreenUtil.INSTANCE.getScreenWidth(context);
    }

    /**
     * Runs the caller's callback first, then opens the spinner as if it were tapped.
     */
    public static final void performSpinnerClick(Function0 performClick, AppCompatSpinner sp, View v) {
        performClick.invoke();
        sp.performClick();
    }

    /**
     * Fills the spinner from the string array resource with text colours, and also invokes
     * performClick whenever a touch on the spinner ends. The selection callback receives the index
     * in the resource array, not the adapter row. With items Red and Blue, the adapter holds
     * empty, Red, Blue, so picking row 2 gives srcArrayList.indexOf of Blue, which is 1.
     */
    public static final void setColorSpinner(@NotNull Context context, @NotNull AppCompatSpinner sp, int arrRes, @NotNull ArrayList<Integer> textColorRes, @NotNull Function0 performClick, @NotNull Function1 selectedMethod) {
        // An empty first entry lets the spinner start without a real selection.
        ArrayList tmpArrayList = new ArrayList();
        CollectionsKt.addAll(tmpArrayList, context.getResources().getStringArray(arrRes));
        tmpArrayList.add(0, "");

        // Unpadded copy of the items, used only to translate adapter rows back to resource
        // indices.
        final ArrayList srcArrayList = new ArrayList();
        CollectionsKt.addAll(srcArrayList, context.getResources().getStringArray(arrRes));

        _BaseSpinnerAdapter adapter = new _BaseSpinnerAdapter(context, CollectionsKt.toList(tmpArrayList));
        adapter.setTextColorResource(textColorRes);
        sp.setAdapter(adapter);

        sp.setOnTouchListener((v, event) -> {
            // Fires the callback only on ACTION_UP, and returning false leaves the event
            // unconsumed, so the spinner still handles the tap and opens its dropdown.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                performClick.invoke();
            }
            return false;
        });

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(@Nullable AdapterView parent, @Nullable View v, int index, long id) {
                // Row 0 is the empty placeholder and is ignored. Any resource entry that is itself
                // empty is ignored too, and for duplicate entries indexOf reports the first match.
                if (!tmpArrayList.get(index).equals("")) {
                    selectedMethod.invoke(srcArrayList.indexOf(tmpArrayList.get(index)));
                }

            }

            public void onNothingSelected(@Nullable AdapterView parent) {
            }
        });
        // The dropdown offset comes from ScreenUtil with ratio 0.1F, computed for this context.
        sp.setDropDownVerticalOffset(ScreenUtil.INSTANCE.getScreenHeightWithoutBarByRatio(context, 0.1F));
        // Called after the listener is installed and without animation; position -1 matches no
        // adapter row.
        sp.setSelection(-1, false);
    }

    /**
     * Uses the same padding scheme, but the items come from a list in memory and the chosen text
     * is also written into tv. The callback gets array.indexOf of the chosen text: a list of A and
     * B becomes empty, A, B, so row 1 maps to 0.
     */
    public static final void setSpinnerFormArray(@NotNull Context context, @NotNull final AppCompatTextView tv, @NotNull AppCompatSpinner sp, @NotNull final ArrayList<String> array, @NotNull Function1 selectedMethod) {
        ArrayList tmpArrayList = new ArrayList();
        tmpArrayList.add(0, "");
        Iterator iterator = array.iterator();

        while(iterator.hasNext()) {
            String item = (String)iterator.next();
            // Items are copied into a new list, so later changes to array do not reach the
            // adapter, though the listener still looks up indices in array itself.
            tmpArrayList.add(item.toString());
        }

        Context tvContext = tv.getContext();


        // The adapter is built with the text view's context, while the dropdown offset below uses
        // the context argument.
        _BaseSpinnerAdapter adapter = new _BaseSpinnerAdapter(tvContext, CollectionsKt.toList(tmpArrayList));
        sp.setAdapter(adapter);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(@Nullable AdapterView parent, @Nullable View v, int index, long id) {
                if (!tmpArrayList.get(index).equals("")) {
                    tv.setText((CharSequence)tmpArrayList.get(index));
                    selectedMethod.invoke(array.indexOf(tmpArrayList.get(index)));
                }

            }

            public void onNothingSelected(@Nullable AdapterView parent) {
            }
        });
        sp.setDropDownVerticalOffset(ScreenUtil.INSTANCE.getScreenHeightWithoutBarByRatio(context, 0.1F));
        sp.setSelection(-1, false);
        // Shows the first item in tv before any choice. An empty array makes get(0) throw; the
        // exception is caught and only logged, and tv stays unchanged.
        try {
            tv.setText(array.get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resource-backed variant that also writes the chosen text into tv. On selection it reads the
     * string array from resources again and searches it with ArraysKt.indexOf. The callback
     * therefore receives the position in the resource array, or the first position for duplicate
     * entries.
     */
    public static final void setSpinnerFromResource(@NotNull final Context context, @NotNull final AppCompatTextView tv, @NotNull AppCompatSpinner sp, final int arrRes, @NotNull final Function1 selectedMethod) {
        ArrayList tmpArrayList = new ArrayList();
        CollectionsKt.addAll(tmpArrayList, context.getResources().getStringArray(arrRes));
        tmpArrayList.add(0, "");

        ArrayList srclist = new ArrayList();
        CollectionsKt.addAll(srclist, context.getResources().getStringArray(arrRes));

        Context tvContext = tv.getContext();
        _BaseSpinnerAdapter adapter = new _BaseSpinnerAdapter(tvContext, CollectionsKt.toList(tmpArrayList));
        sp.setAdapter(adapter);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(@Nullable AdapterView parent, @Nullable View v, int index, long id) {
                if (!tmpArrayList.get(index).equals("")) {
                    tv.setText((CharSequence)tmpArrayList.get(index));
                    selectedMethod.invoke(ArraysKt.indexOf(context.getResources().getStringArray(arrRes), tmpArrayList.get(index)));

                }

            }

            public void onNothingSelected(@Nullable AdapterView parent) {
            }
        });
        sp.setDropDownVerticalOffset(ScreenUtil.INSTANCE.getScreenHeightWithoutBarByRatio(context, 0.1F));
        sp.setSelection(-1, false);
        // Shows the first resource entry in tv. Index 1 skips the placeholder, so the array needs
        // at least one entry or this get throws IndexOutOfBoundsException.
        tv.setText((CharSequence)tmpArrayList.get(1));
    }

    /**
     * Plain variant with no text view, no colours and no touch hook; the callback gets the index
     * into srclist, a second unpadded copy of the resource array.
     */
    public static final void setSpinner(@NotNull Context context, @NotNull AppCompatSpinner sp, int arrRes, @NotNull Function1 selectedMethod) {
        ArrayList tmpArrayList = new ArrayList();
        CollectionsKt.addAll(tmpArrayList, context.getResources().getStringArray(arrRes));
        tmpArrayList.add(0, "");

        ArrayList srclist = new ArrayList();
        CollectionsKt.addAll(srclist, context.getResources().getStringArray(arrRes));

        _BaseSpinnerAdapter adapter = new _BaseSpinnerAdapter(context, CollectionsKt.toList(tmpArrayList));

        sp.setAdapter(adapter);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(@Nullable AdapterView parent, @Nullable View v, int index, long id) {
                if (!tmpArrayList.get(index).equals("")) {
                    selectedMethod.invoke(srclist.indexOf(tmpArrayList.get(index)));
                }

            }

            public void onNothingSelected(@Nullable AdapterView parent) {
            }
        });
        sp.setDropDownVerticalOffset(ScreenUtil.INSTANCE.getScreenHeightWithoutBarByRatio(context, 0.1F));
        sp.setSelection(-1, false);
    }

    /**
     * Combines the text colours of setColorSpinner with the tv mirroring of
     * setSpinnerFromResource, but maps the choice back through srclist instead of re-reading
     * resources.
     */
    public static final void setColorSpinner(@NotNull Context context, @NotNull AppCompatTextView tv, @NotNull AppCompatSpinner sp, int arrRes, @NotNull ArrayList<Integer> textColorRes, @NotNull Function1 selectedMethod) {
        ArrayList tmpArrayList = new ArrayList();
        CollectionsKt.addAll(tmpArrayList, context.getResources().getStringArray(arrRes));
        tmpArrayList.add(0, "");

        ArrayList srclist = new ArrayList();
        CollectionsKt.addAll(srclist, context.getResources().getStringArray(arrRes));

        Context tvContext = tv.getContext();
        _BaseSpinnerAdapter adapter = new _BaseSpinnerAdapter(tvContext, CollectionsKt.toList(tmpArrayList));
        adapter.setTextColorResource(textColorRes);
        sp.setAdapter(adapter);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(@Nullable AdapterView parent, @Nullable View view, int index, long id) {
                if (!tmpArrayList.get(index).equals("")) {
                    tv.setText((CharSequence)tmpArrayList.get(index));
                    selectedMethod.invoke(srclist.indexOf(tmpArrayList.get(index)));
                }

            }

            public void onNothingSelected(@Nullable AdapterView parent) {
            }
        });
        sp.setDropDownVerticalOffset(ScreenUtil.INSTANCE.getScreenHeightWithoutBarByRatio(context, 0.1F));
        sp.setSelection(-1, false);
        // Same precondition as in setSpinnerFromResource: an empty resource array makes get(1)
        // throw.
        tv.setText((CharSequence)tmpArrayList.get(1));
    }

    /**
     * Colour variant without a text view or touch hook; a selection maps to srclist indices
     * exactly as in setSpinner.
     */
    public static final void setColorSpinner(@NotNull Context context, @NotNull AppCompatSpinner sp, int arrRes, @NotNull ArrayList<Integer> textColorRes, @NotNull Function1 selectedMethod) {
        ArrayList tmpArrayList = new ArrayList();
        CollectionsKt.addAll(tmpArrayList, context.getResources().getStringArray(arrRes));
        tmpArrayList.add(0, "");

        ArrayList srclist = new ArrayList();
        CollectionsKt.addAll(srclist, context.getResources().getStringArray(arrRes));

        _BaseSpinnerAdapter adapter = new _BaseSpinnerAdapter(context, CollectionsKt.toList(tmpArrayList));
        adapter.setTextColorResource(textColorRes);
        sp.setAdapter(adapter);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(@Nullable AdapterView parent, @Nullable View view, int index, long id) {
                if (!tmpArrayList.get(index).equals("")) {
                    selectedMethod.invoke(srclist.indexOf(tmpArrayList.get(index)));
                }

            }

            public void onNothingSelected(@Nullable AdapterView parent) {
            }
        });
        sp.setDropDownVerticalOffset(ScreenUtil.INSTANCE.getScreenHeightWithoutBarByRatio(context, 0.1F));
        sp.setSelection(-1, false);
    }

    /**
     * Shows an AlertDialog explaining the camera need. Only the positive button runs the callback;
     * the negative button's listener does nothing beyond the dialog's own dismissal on click.
     */
    public static final void cameraPermissionRequest(@NotNull Context context, @NotNull Function0 positive) {

        (new android.app.AlertDialog.Builder(context)).setTitle((CharSequence)"Camera Permission Required").setMessage((CharSequence)"Without accessing the camera it is not possible to SCAN QR Codes...").setPositiveButton((CharSequence)"Allow Camera", new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface it, int which) {
                positive.invoke();
            }
        }).setNegativeButton((CharSequence)"Cancel", (dialog, which) -> {
        }).show();
    }
}
