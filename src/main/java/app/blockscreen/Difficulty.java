/*
 * Three ordered levels: Easy, Medium and Hard.
 */
package app.blockscreen;

public enum Difficulty {
    Easy,
    Medium,
    Hard
}
