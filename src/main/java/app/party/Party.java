/*
 * Immutable settings for one burst: launch angle and spread, speed limits and damping, size, color
 * and shape lists, lifetime and fade-out, start position, delay, rotation settings and emitter
 * config. ActiveParty reads the emitter config from it when a party starts running. Equality,
 * hashing and printing cover all fourteen fields, so two parties built from the same values are
 * equal and hash alike.
 */
package app.party;

import com.google.android.gms.internal.measurement.L0_2;

import util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import position.Position;

import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;

import java.util.List;

public final class Party {
    public final int angle;
    public final int spread;
    public final float speed;
    public final float maxSpeed;
    public final float damping;
    /**
     * These are raw lists, and equals compares them with List.equals, which works element by
     * element and depends on order; the same colors in a different order make a different Party.
     */
    public final List size;
    public final List colors;
    public final List shapes;
    public final long timeToLive;
    public final boolean fadeOutEnabled;
    public final Position position;
    public final int delay;
    public final Rotation rotation;
    public final EmitterConfig emitter;

    /**
     * The three lists, position and rotation are null-checked and throw at once when null; emitter
     * is not checked, and the numeric arguments are stored with no range checks.
     */
    public Party(int angle, int spread, float speed, float maxSpeed, float damping, List size, List colors, List shapes, long timeToLive, boolean fadeOutEnabled, Position position, int delay, Rotation rotation, EmitterConfig emitter) {
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(shapes, "shapes");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(rotation, "rotation");
        this.angle = angle;
        this.spread = spread;
        this.speed = speed;
        this.maxSpeed = maxSpeed;
        this.damping = damping;
        this.size = size;
        this.colors = colors;
        this.shapes = shapes;
        this.timeToLive = timeToLive;
        this.fadeOutEnabled = fadeOutEnabled;
        this.position = position;
        this.delay = delay;
        this.rotation = rotation;
        this.emitter = emitter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Party)) {
            return false;
        }
        Party party = (Party) obj;
        if (this.angle != party.angle || this.spread != party.spread) {
            return false;
        }
        // After the two int checks, floats go through Float.compare and object fields through
        // Intrinsics.areEqual, which treats two nulls as equal; the first mismatch ends the
        // comparison.
        if (Float.compare(this.speed, party.speed) != 0 || Float.compare(this.maxSpeed, party.maxSpeed) != 0 || Float.compare(this.damping, party.damping) != 0 || !Intrinsics.areEqual(this.size, party.size) || !Intrinsics.areEqual(this.colors, party.colors) || !Intrinsics.areEqual(this.shapes, party.shapes) || this.timeToLive != party.timeToLive || this.fadeOutEnabled != party.fadeOutEnabled || !Intrinsics.areEqual(this.position, party.position) || this.delay != party.delay || !Intrinsics.areEqual(this.rotation, party.rotation) || !Intrinsics.areEqual(this.emitter, party.emitter)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Every field feeds the hash expression, angle innermost and emitter outermost; the
        // boolean fadeOutEnabled adds 1 when true and 0 when false.
        return this.emitter.hashCode() + ((this.rotation.hashCode() + HashUtils.combineInts(this.delay, (this.position.hashCode() + ((HashUtils.combineLongs(this.timeToLive, (this.shapes.hashCode() + ((this.colors.hashCode() + ((this.size.hashCode() + L0_2.d(this.damping, L0_2.d(this.maxSpeed, L0_2.d(this.speed, HashUtils.combineInts(this.spread, Integer.hashCode(this.angle) * 31, 31), 31), 31), 31)) * 31)) * 31)) * 31, 31) + (this.fadeOutEnabled ? 1 : 0)) * 31)) * 31, 31)) * 31);
    }

    public final String toString() {
        // Prints the fields in declaration order, for example Party(angle=90, spread=45, ...),
        // using each list's and object's own toString.
        StringBuilder sb = new StringBuilder("Party(angle=");
        sb.append(this.angle);
        sb.append(", spread=");
        sb.append(this.spread);
        sb.append(", speed=");
        sb.append(this.speed);
        sb.append(", maxSpeed=");
        sb.append(this.maxSpeed);
        sb.append(", damping=");
        sb.append(this.damping);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", colors=");
        sb.append(this.colors);
        sb.append(", shapes=");
        sb.append(this.shapes);
        sb.append(", timeToLive=");
        sb.append(this.timeToLive);
        sb.append(", fadeOutEnabled=");
        sb.append(this.fadeOutEnabled);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", delay=");
        sb.append(this.delay);
        sb.append(", rotation=");
        sb.append(this.rotation);
        sb.append(", emitter=");
        sb.append(this.emitter);
        sb.append(")");
        return sb.toString();
    }
}
