package com.quadatra.ui.fragment.settings

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import app.ui.binding.ContentBinding
import storage.PreferenceStore

/**
 * Shows the custom block screen as saved: its image and its four colours, with the editor's
 * defaults where none is stored (0).
 */
class BlockScreenActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // custom-block screen layout
        val binding = ContentBinding.bind(layoutInflater.inflate(2131492909, null))
        setContentView(binding.root)
        val prefs = PreferenceStore(this)
        fun color(key: String, default: String) = prefs.getInt(key).takeIf { it != 0 } ?: Color.parseColor(default)
        binding.rootLayout.setBackgroundColor(color("CUSTOM_BLOCK_BACKGROUND", "#1d1d1d"))
        binding.titleText.setTextColor(color("CUSTOM_BLOCK_FOREGROUND", "#7265E3"))
        binding.subtitleText.setTextColor(color("CUSTOM_BLOCK_MAIN_TEXT", "#FFFFFF"))
        binding.bodyText.setTextColor(color("CUSTOM_BLOCK_ACCENT", "#EDAB77"))
        val image = prefs.getString("CUSTOM_BLOCK_IMAGE")
        if (image.isNotEmpty()) {
            val bytes = Base64.decode(image, Base64.DEFAULT)
            binding.arrowImage.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        }
    }
}
