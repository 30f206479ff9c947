package app.data.presets

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import storage.PreferenceStore

class ResetFlagAction(val kind: Int) : Function0<Unit>, KoinComponent {
    fun resetFlag() {
        // Kinds 2 and 3 mark the feedback and improvement pop-ups shown; kinds 5, 6 and 7 clear
        // DialogFlags.isShown; every other kind does nothing.
        when (kind) {
            2 -> get<PreferenceStore>().putBoolean("FEEDBACK_POPUP_SHOWED", true)
            3 -> get<PreferenceStore>().putBoolean("IMPROVEMENT_POPUP_SHOWED", true)
            5 -> DialogStyles.disclaimerShown = false
            6 -> DialogStyles.disclaimerShown = false
            7 -> DialogStyles.disclaimerShown = false
        }
    }

    override fun invoke() {
        resetFlag()
    }

    /**
     * One shared instance for each kind from 0 to 9, exposed as static fields to Java callers.
     */
    companion object {
        @kotlin.jvm.JvmField
        val ACTION_0 = ResetFlagAction(0)
        @kotlin.jvm.JvmField
        val ACTION_1 = ResetFlagAction(1)
        @kotlin.jvm.JvmField
        val ACTION_2 = ResetFlagAction(2)
        @kotlin.jvm.JvmField
        val ACTION_3 = ResetFlagAction(3)
        @kotlin.jvm.JvmField
        val ACTION_4 = ResetFlagAction(4)
        @kotlin.jvm.JvmField
        val ACTION_5 = ResetFlagAction(5)
        @kotlin.jvm.JvmField
        val ACTION_6 = ResetFlagAction(6)
        @kotlin.jvm.JvmField
        val ACTION_7 = ResetFlagAction(7)
        @kotlin.jvm.JvmField
        val ACTION_8 = ResetFlagAction(8)
        @kotlin.jvm.JvmField
        val ACTION_9 = ResetFlagAction(9)

        // The names DialogHelper uses: the disclaimer's OK, Cancel and dismiss let it show again;
        // the feedback and improvement pop-ups' actions mark them shown; the others do nothing.
        @kotlin.jvm.JvmField
        val DISCLAIMER_OK = ACTION_5
        @kotlin.jvm.JvmField
        val DISCLAIMER_CANCEL = ACTION_6
        @kotlin.jvm.JvmField
        val DISCLAIMER_DISMISS = ACTION_7
        @kotlin.jvm.JvmField
        val DEFAULT_DISMISS = ACTION_0
        @kotlin.jvm.JvmField
        val DEFAULT_DONT_SHOW_AGAIN = ACTION_1
        @kotlin.jvm.JvmField
        val FEEDBACK_CANCEL = ACTION_2
        @kotlin.jvm.JvmField
        val IMPROVEMENT_CANCEL = ACTION_3
    }
}
