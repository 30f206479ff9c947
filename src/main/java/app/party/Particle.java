/*
 * Immutable snapshot of one particle's drawing state: position, size, color, rotation, horizontal
 * scale, shape and alpha. It compares, hashes and prints all nine fields, so two particles with
 * identical values are interchangeable in equality-based collections.
 */
package app.party;

import com.google.android.gms.internal.measurement.L0_2;

import util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import geometry.ParticleShape;

public final class Particle {
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final int color;
    public final float rotation;
    public final float scaleX;
    public final ParticleShape shape;
    public final int alpha;

    /**
     * Only shape is null-checked, and checkNotNullParameter throws at once with the parameter
     * name, so a particle never holds a null shape; every other parameter is a primitive.
     */
    public Particle(float x, float y, float width, float height, int color, float rotation, float scaleX, ParticleShape shape, int alpha) {
        Intrinsics.checkNotNullParameter(shape, "shape");
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.color = color;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.shape = shape;
        this.alpha = alpha;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Particle)) {
            return false;
        }
        Particle particle = (Particle) obj;
        // Float fields go through Float.compare, so NaN matches NaN and 0.0f differs from -0.0f;
        // color and alpha are plain int comparisons, and shape goes through areEqual.
        if (Float.compare(this.x, particle.x) != 0 || Float.compare(this.y, particle.y) != 0 || Float.compare(this.width, particle.width) != 0 || Float.compare(this.height, particle.height) != 0 || this.color != particle.color || Float.compare(this.rotation, particle.rotation) != 0 || Float.compare(this.scaleX, particle.scaleX) != 0 || !Intrinsics.areEqual(this.shape, particle.shape) || this.alpha != particle.alpha) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // All nine fields feed the hash expression, x innermost and alpha outermost, so particles
        // that are equal under equals get equal hashes.
        return Integer.hashCode(this.alpha) + ((this.shape.hashCode() + L0_2.d(this.scaleX, L0_2.d(this.rotation, HashUtils.combineInts(this.color, L0_2.d(this.height, L0_2.d(this.width, L0_2.d(this.y, Float.hashCode(this.x) * 31, 31), 31), 31), 31), 31), 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Particle(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", rotation=");
        sb.append(this.rotation);
        sb.append(", scaleX=");
        sb.append(this.scaleX);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", alpha=");
        return L0_2.j(sb, this.alpha, ")");
    }
}
