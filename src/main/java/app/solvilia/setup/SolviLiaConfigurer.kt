/*
 * Sets up a feedback form and then attaches a screen recording permission helper fragment. It
 * builds a summary field whose text comes from string resources, a choice field with three
 * frequency options, a Steps field and an Email field, and sets them on the client.
 */
package app.solvilia.setup

import e3.P_2
import feedback.G_2
import feedback.T_2
import feedback.p_2
import feedback.u_2
import app.overlay.OverlayPermissionFragment

object SolviLiaConfigurer : (Boolean) -> Unit {
    override fun invoke(canRequestProjection: Boolean) {
        val summaryField = T_2("com.solvilia.summary", 0)
        summaryField.c = true
        summaryField.b = P_2.p().a.getString(2131952106)

        val reportOptions = G_2()
        val options = reportOptions.c
        options.put("Always", "Always")
        options.put("Sometimes", "Sometimes")
        options.put("Rarely", "Rarely")

        val stepsField = T_2("Steps")
        stepsField.c = true
        val emailField = T_2("Email")
        emailField.c = false

        val fields = arrayOf<u_2>(emailField, summaryField, reportOptions, stepsField)
        val client = P_2.p()
        // The field list is a new ArrayList in the order email, summary, options, steps.
        client.j = ArrayList(fields.asList())

        // The flag is the inverse of the argument, so passing true leaves projectionGranted false.
        val helperFlag = !canRequestProjection
        val recordingClient = P_2.p()
        val fragmentManager = recordingClient.g.currentActivity.fragmentManager
        // Attach the screen recording permission helper fragment. It starts its flow when created
        // and stays attached, so one left from an earlier report is replaced.
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.findFragmentByTag("com.solvilia.PermissionHelper")?.let { transaction.remove(it) }
        val helper = OverlayPermissionFragment()
        helper.projectionGranted = helperFlag
        helper.callback = p_2(recordingClient, helperFlag)
        transaction.add(helper, "com.solvilia.PermissionHelper").commit()
    }
}
