package util

import app.blockscreen.Difficulty

/** Reads a stored math-problem difficulty back: its [Difficulty] name, or null for any other text. */
object DifficultyParser {
    fun parse(name: String?): Difficulty? = Difficulty.values().firstOrNull { it.name == name }
}
