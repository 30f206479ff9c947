// Session-recording SDK (com.cyvazo, not served): the wireframe model, the parts the renderers read.
package com.cyvazo.sdk.wireframe.model

import android.graphics.Rect

class Wireframe {
    class Frame {
        class Scene {
            class Window(val id: String, val rect: Rect, val root: View?) {
                /** [id] is the identity hash of the described view. */
                class View(val id: String, val rect: Rect, val subviews: List<View>?)
            }
        }
    }
}
