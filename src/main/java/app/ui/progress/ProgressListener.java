package app.ui.progress;

/** A screen that follows the usage loaders' results: the Progress tab. */
public interface ProgressListener {
}
