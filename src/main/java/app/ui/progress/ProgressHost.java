package app.ui.progress;

/** A screen that shows usage lists: the Progress tab. */
public interface ProgressHost {
}
