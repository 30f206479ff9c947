package position;

/** konfetti's Position (where a party emits from), the base of the copied Absolute, Relative and Between positions. */
public abstract class Position {
}
