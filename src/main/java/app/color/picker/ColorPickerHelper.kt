/*
 * Collects several helpers behind one open class: it shows a bottom-sheet color picker, rebuilds
 * saved-state maps from bundles, deletes text ranges that touch emoji spans, creates SQLite open
 * helpers and recomputes card shadow padding. The picker path stores the callback, a
 * PreferenceStore, the saved colors and the view binding in the shared ColorPickerState holder.
 * The listeners and adapters attached afterwards are created from that state. bindColorList reads
 * its grid from ColorPickerState.bindingDialog, so it depends on showColorPickerDialog having
 * assigned the binding first.
 */
package app.color.picker

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.method.TransformationMethod
import android.view.LayoutInflater
import android.view.inputmethod.InputConnection
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.emoji2.text.EmojiSpan as z_2
import androidx.lifecycle.SavedStateHandle as P_2
import androidx.lifecycle.Lifecycle.State as p_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.presets.ColorAdapter
import com.quadatra.R
import app.data.presets.ColorPickerState
import app.data.presets.ColorPresenter
import app.data.presets.ColorPresenterListener
import app.data.presets.DialogActionListener
import app.data.presets.ListConstants
import app.data.presets.PresetClickListener
import app.data.presets.SelectedColorAdapter
import app.settings.clicks.ColorChangeCallback
import app.ui.binding.ColorPickerDialogBinding
import codes.side.andcolorpicker.rgb.RGBColorPickerSeekBar
import com.google.android.material.datepicker.m_2
import com.skydoves.colorpickerview.ColorPickerView
import coroutine.UndeclaredException
import coroutine.UndeclaredThrowableHandler
import storage.PreferenceStore
import androidx.navigation.NavDestination as C_2
import androidx.navigation.NavGraph as E_2
import androidx.navigation.NavBackStackEntry as k_2
import androidx.navigation.NavViewModelStoreProvider as w_2
import o.a_2
import o.b_2
import O0.l_2
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import com.google.android.material.bottomsheet.BottomSheetDialog

open class ColorPickerHelper : UndeclaredThrowableHandler, v0.c_2 {

    companion object {
        @JvmField
        var instance: ColorPickerHelper? = null

        /**
         * Wraps the arguments in a back-stack entry whose id is a fresh random UUID string, so two
         * calls with the same destination still give distinct entries. A null destination throws
         * NullPointerException at the !! below.
         */
        @JvmStatic
        fun createSavedStateHolder(
            context: Context?,
            destination: C_2?,
            arguments: Bundle?,
            hostLifecycleState: p_2,
            graphResultStateHolder: w_2?
        ): k_2 {
            return k_2.create(
                context,
                destination!!,
                arguments,
                hostLifecycleState,
                graphResultStateHolder,
                UUID.randomUUID().toString(),
                null
            )
        }

        /**
         * With no restored bundle, it copies every key of the default bundle, or starts empty when
         * that is null too. Otherwise it pairs the parallel "keys" and "values" lists by index.
         */
        @JvmStatic
        fun restoreHandleState(
            restoredState: Bundle?,
            defaultState: Bundle?
        ): P_2 {
            if (restoredState == null) {
                return if (defaultState == null) P_2()
                else {
                    // The default path uses a HashMap, so key order is not kept, unlike the
                    // restored path below.
                    val state = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState.get(key)
                    }
                    P_2(state)
                }
            }

            // Both lists are read as parcelable lists. Each key is cast to String in the loop, so
            // a non-String key fails there with ClassCastException.
            val keys: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("values")

            // check throws IllegalStateException, so a bundle missing either list is rejected
            // rather than half restored.
            check(keys != null && values != null) {
                "Invalid bundle passed as restored state"
            }

            // Index pairing needs equal sizes: three keys with two values would leave a key
            // without a value, so this is rejected too.
            check(keys.size == values.size) {
                "Invalid bundle passed as restored state"
            }

            // LinkedHashMap keeps the saved order. A repeated key keeps the later value, so keys
            // [a, a] with values [1, 2] give {a=2}.
            val map = LinkedHashMap<String, Any?>()
            for (i in keys.indices) {
                map[keys[i] as String] = values[i]
            }

            return P_2(map)
        }

        /**
         * Resolves the graph's start destination through the companion's findStartDestination,
         * whatever the method's name suggests.
         */
        @JvmStatic
        fun lastOf(graph: E_2): C_2 {
            return with(E_2) { graph.findStartDestination() }
        }

        /**
         * Casts the delegate's e field to a_2; any other type there throws ClassCastException.
         */
        @JvmStatic
        fun getCardBackground(cardView: l_2): a_2 {
            return cardView.e as a_2
        }

        /**
         * Handles a delete-around-caret request. When the caret is collapsed and an EmojiSpan
         * overlaps the requested range, the range is widened to cover every such span whole and
         * deleted in one batch edit, returning true. Every other path returns false and leaves the
         * text untouched.
         */
        @JvmStatic
        fun deleteEmojiRange(inputConnection: InputConnection?, editable: Editable?, beforeLength: Int, afterLength: Int, inCodePoints: Boolean): Boolean {
            androidx.emoji2.text.EmojiCompat.isConfigured()
            if (editable != null) {
                // A missing connection or a negative length ends the call with false.
                if (inputConnection != null && (beforeLength >= 0 && afterLength >= 0)) {
                    val selectionStart = Selection.getSelectionStart(editable)
                    val selectionEnd = Selection.getSelectionEnd(editable)
                    // Only a plain caret qualifies; a missing selection (-1) or a selected range
                    // falls through to false.
                    if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                        val cursorAfter: Int
                        val cursorBefore: Int
                        if (inCodePoints) {
                            // Step back over whole code points; a broken surrogate pair gives -1
                            cursorAfter = run {
                                // Walks left from the caret, counting a surrogate pair as one code
                                // point: a low surrogate sets the flag, and the next char must
                                // then be a high surrogate. Example: in "ab" followed by one emoji
                                // pair, caret 4 with beforeLength 1 steps over both chars and
                                // yields 2.
                                var remainingCodePoints = max(beforeLength, 0)
                                val lengthBeforeSelection = editable.length
                                var cursor = selectionStart
                                if (cursor < 0 || lengthBeforeSelection < cursor || remainingCodePoints < 0) return@run -1
                                var prevHighSurrogate = false
                                while (remainingCodePoints != 0) {
                                    cursor--
                                    if (cursor < 0) {
                                        // Running past the start clamps to 0, unless half a pair
                                        // is pending, which fails with -1.
                                        return@run if (prevHighSurrogate) -1 else 0
                                    }
                                    val ch = editable[cursor]
                                    if (prevHighSurrogate) {
                                        if (!Character.isHighSurrogate(ch)) return@run -1
                                        remainingCodePoints--
                                        prevHighSurrogate = false
                                    } else if (!Character.isSurrogate(ch)) {
                                        remainingCodePoints--
                                    } else if (Character.isHighSurrogate(ch)) {
                                        return@run -1
                                    } else {
                                        prevHighSurrogate = true
                                    }
                                }
                                cursor
                            }
                            // Step forward over whole code points; a broken surrogate pair gives -1
                            cursorBefore = run {
                                // Mirror walk to the right: a high surrogate must be followed by a
                                // low one. With caret 2 in the same text and afterLength 1, the
                                // walk ends at 4.
                                var remainingCodePoints = max(afterLength, 0)
                                val lengthAfterSelection = editable.length
                                var cursor = selectionEnd
                                if (cursor < 0 || lengthAfterSelection < cursor || remainingCodePoints < 0) return@run -1
                                var prevLowSurrogate = false
                                while (remainingCodePoints != 0) {
                                    // Reaching the end clamps to the text length, or gives -1 if a
                                    // high surrogate is left unmatched.
                                    if (cursor >= lengthAfterSelection) {
                                        return@run if (prevLowSurrogate) -1 else lengthAfterSelection
                                    }
                                    val ch = editable[cursor]
                                    if (prevLowSurrogate) {
                                        if (!Character.isLowSurrogate(ch)) return@run -1
                                        remainingCodePoints--
                                        cursor++
                                        prevLowSurrogate = false
                                    } else if (!Character.isSurrogate(ch)) {
                                        remainingCodePoints--
                                        cursor++
                                    } else if (Character.isLowSurrogate(ch)) {
                                        return@run -1
                                    } else {
                                        cursor++
                                        prevLowSurrogate = true
                                    }
                                }
                                cursor
                            }
                            // Either walk failing aborts without deleting anything.
                            if (cursorAfter == -1 || cursorBefore == -1) return false
                        } else {
                            // Char mode only clamps. With caret 3 and beforeLength 5, the start
                            // becomes 0; the end is capped at the text length.
                            cursorAfter = max(selectionStart - beforeLength, 0)
                            cursorBefore = min(selectionEnd + afterLength, editable.length)
                        }
                        // With no EmojiSpan in the range the method returns false without
                        // deleting.
                        val spans = editable.getSpans(cursorAfter, cursorBefore, z_2::class.java)
                        if (spans != null && spans.size > 0) {
                            var rangeStart = cursorAfter
                            var rangeEnd = cursorBefore
                            // The range grows to the union with each span, so a partly covered
                            // emoji is removed whole: range 4..5 with a span at 3..5 becomes 3..5.
                            for (span in spans) {
                                val spanStart = editable.getSpanStart(span)
                                val spanEnd = editable.getSpanEnd(span)
                                rangeStart = min(spanStart, rangeStart)
                                rangeEnd = max(spanEnd, rangeEnd)
                            }

                            // Clamped again so the delete stays inside the current text.
                            val deleteStartIndex = max(rangeStart, 0)
                            val deleteEndIndex = min(rangeEnd, editable.length)
                            // The batch edit brackets the deletion so the connection sees it as
                            // one grouped change.
                            inputConnection.beginBatchEdit()
                            editable.delete(deleteStartIndex, deleteEndIndex)
                            inputConnection.endBatchEdit()
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Fills the picker's grid with ListConstants.defaultColors and a listener wrapping the
         * presenter. It reads ColorPickerState.bindingDialog, which showColorPickerDialog assigns.
         */
        @JvmStatic
        fun bindColorList(context: Context, presenter: ColorPresenter) {
            val colorAdapter = ColorAdapter(context, ListConstants.defaultColors, ColorPresenterListener(presenter))
            ColorPickerState.bindingDialog.colorGrid.adapter = colorAdapter
        }
    }

    /**
     * Passes the configuration fields to the framework open-helper factory in the order they were given.
     */
    override fun a(configuration: v0.b_2): androidx.sqlite.db.SupportSQLiteOpenHelper {
        // Each value is read from the wrapped configuration unchanged. A new
        // FrameworkSQLiteOpenHelperFactory is made on every call.
        val name = configuration.configuration.name
        val callback = configuration.configuration.callback
        val context = configuration.configuration.context
        val useNoBackupDirectory = configuration.configuration.useNoBackupDirectory
        val allowDataLossOnRecovery = configuration.configuration.allowDataLossOnRecovery

        return androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory().create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(
            context,
            name,
            callback,
            useNoBackupDirectory,
            allowDataLossOnRecovery
        ))
    }

    /**
     * Never returns normally; the declared Any? result is never produced.
     */
    override fun throwUndeclared(undeclared: UndeclaredException): Any? {
        throw undeclared
    }

    fun filterInputs(inputs: Array<InputFilter>): Array<InputFilter> {
        return inputs
    }

    /**
     * An unknown package throws NameNotFoundException. The returned array comes straight from
     * PackageInfo and may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        return packageInfo.signatures
    }

    fun isSupported(): Boolean {
        return false
    }

    /**
     * Order matters: shared state is set, the default colors are seeded and the sheet is shown
     * before the views are bound and the listeners are attached.
     */
    fun showColorPickerDialog(context: Context, presenter: ColorChangeCallback) {
        ColorPickerState.presenter = presenter
        ColorPickerState.tinyDB = PreferenceStore(context)

        // Load custom colors
        val colors = ColorPickerState.tinyDB.loadColors()
        // Only when nothing is saved are six default colors written. The local list is not reused;
        // savedColors is reloaded after binding so it sees the seeded list.
        if (colors.isEmpty()) {
            ColorPickerState.tinyDB.saveColors(
                arrayListOf(
                    Color.BLACK,
                    Color.MAGENTA,
                    Color.YELLOW,
                    Color.BLUE,
                    Color.GREEN,
                    Color.RED
                )
            )
        }

        // Inflated without a parent; the sheet hosts it through setContentView.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.layout_picker, null)
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(dialogView)

        // Dragging is turned off, so the sheet can still close by outside touch or back but not by
        // a swipe.
        dialog.apply {
            create()
            show()
            setCanceledOnTouchOutside(true) // Enable outside touch to dismiss
            setCancelable(true) // Enable cancel by touch outside or back button
            val behavior = this.behavior
            behavior.isDraggable = false
            behavior.state = 3
        }

        // Schedules a task built from the context, 27 and the presenter on the main looper with a
        // 500 ms delay.
        Handler(Looper.getMainLooper()).postDelayed(androidx.activity.p_2(context, 27, presenter), 500)

        // Every view of the picker layout is required; the first missing one is reported by its resource name
        var missingId = 0
        // missingId is updated before each lookup. When a lookup returns null, the block yields
        // null with missingId still naming the view that failed.
        val binding = run bind@{
            missingId = 2131296377
            val firstSeekBar = I2.c_2.k(dialogView, 2131296377) as RGBColorPickerSeekBar? ?: return@bind null
            missingId = 2131296398
            val firstImage = I2.c_2.k(dialogView, 2131296398) as ImageView? ?: return@bind null
            missingId = 2131296413
            val firstText = I2.c_2.k(dialogView, 2131296413) as TextView? ?: return@bind null
            missingId = 2131296418
            val secondImage = I2.c_2.k(dialogView, 2131296418) as ImageView? ?: return@bind null
            missingId = 2131296427
            val secondText = I2.c_2.k(dialogView, 2131296427) as TextView? ?: return@bind null
            missingId = 2131296428
            val thirdText = I2.c_2.k(dialogView, 2131296428) as TextView? ?: return@bind null
            missingId = 2131296598
            val secondSeekBar = I2.c_2.k(dialogView, 2131296598) as RGBColorPickerSeekBar? ?: return@bind null
            missingId = 2131296599
            val colorGrid = I2.c_2.k(dialogView, 2131296599) as GridView? ?: return@bind null
            missingId = 2131296724
            // Two views are looked up only to confirm they exist; neither is kept in the binding.
            I2.c_2.k(dialogView, 2131296724) as TextView? ?: return@bind null
            missingId = 2131296791
            I2.c_2.k(dialogView, 2131296791) as CardView? ?: return@bind null
            missingId = 2131296915
            val thirdSeekBar = I2.c_2.k(dialogView, 2131296915) as RGBColorPickerSeekBar? ?: return@bind null
            missingId = 2131296932
            val colorList = I2.c_2.k(dialogView, 2131296932) as RecyclerView? ?: return@bind null
            missingId = 2131296964
            val previewCard = I2.c_2.k(dialogView, 2131296964) as CardView? ?: return@bind null
            missingId = 2131296986
            val pickerLayout = I2.c_2.k(dialogView, 2131296986) as LinearLayout? ?: return@bind null
            missingId = 2131297021
            val colorPickerView = I2.c_2.k(dialogView, 2131297021) as ColorPickerView? ?: return@bind null
            // A root that is not a CardView throws ClassCastException here rather than the
            // NullPointerException below.
            dialogView as CardView
            ColorPickerDialogBinding(
                firstSeekBar,
                firstImage,
                firstText,
                secondImage,
                secondText,
                thirdText,
                secondSeekBar,
                colorGrid,
                thirdSeekBar,
                colorList,
                previewCard,
                pickerLayout,
                colorPickerView
            )
        }
        if (binding == null) {
            throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(missingId))
        }

        // The following lines reach the views through ColorPickerState.bindingDialog, which is now
        // this same binding object.
        ColorPickerState.bindingDialog = binding
        // Preset listeners get indexes 0, 1 and 2, and the image actions get 0 and 1 together with
        // the dialog. Each listener class decides what its index selects.
        binding.thirdText.setOnClickListener(PresetClickListener(context, presenter, 0))
        ColorPickerState.bindingDialog.firstText.setOnClickListener(PresetClickListener(context, presenter, 1))
        ColorPickerState.bindingDialog.secondText.setOnClickListener(PresetClickListener(context, presenter, 2))
        ColorPickerState.bindingDialog.firstImage.setOnClickListener(DialogActionListener(dialog, 0))
        ColorPickerState.bindingDialog.secondImage.setOnClickListener(DialogActionListener(dialog, 1))
        // Reloaded here so the list includes any defaults seeded above.
        ColorPickerState.savedColors = ColorPickerState.tinyDB.loadColors()
        // Uses two spans without a reversed layout. This helper is passed to the adapter as its
        // third argument.
        ColorPickerState.bindingDialog.colorList.layoutManager = GridLayoutManager(context, 2, 0, false)
        ColorPickerState.bindingDialog.colorList.adapter = SelectedColorAdapter(ColorPickerState.savedColors, context, this)
    }

    fun onSelectionChanged(selected: Boolean) {}

    fun onLoadingChanged(isLoading: Boolean) {}

    /**
     * Copies the elevation and the card's compat-padding and corner-overlap flags into the
     * background, then sets the delegate's padding from them.
     */
    fun setCardElevation(cardElevation: Float, delegate: l_2) {
        val background = getCardBackground(delegate)
        val useCompatPadding = (delegate.f as CardView).useCompatPadding
        val preventCornerOverlap = (delegate.f as CardView).preventCornerOverlap
        // The drawable is recalculated and invalidated only when one of the three values differs,
        // so repeated calls with equal values do no redraw.
        if (cardElevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
            background.e = cardElevation
            background.f = useCompatPadding
            background.g = preventCornerOverlap
            background.b(null)
            background.invalidateSelf()
        }

        // Without compat padding all four sides are zero. With it, the two b_2 functions give the
        // horizontal and vertical amounts from the elevation, the field a and the overlap flag.
        // Each amount is rounded up, so 4.2 becomes 5.
        if (!(delegate.f as CardView).useCompatPadding) {
            delegate.b(0, 0, 0, 0)
        } else {
            // Read back from the same background object updated above, so the new elevation is
            // used.
            val elevation = (delegate.e as a_2).e
            val radius = (delegate.e as a_2).a
            val horizontalPadding = Math.ceil(b_2.a(elevation, radius, (delegate.f as CardView).preventCornerOverlap).toDouble()).toInt()
            val verticalPadding = Math.ceil(b_2.b(elevation, radius, (delegate.f as CardView).preventCornerOverlap).toDouble()).toInt()
            delegate.b(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

    fun onDetach() {}

    fun wrapTransformation(transformation: TransformationMethod?): TransformationMethod? {
        return transformation
    }
}
