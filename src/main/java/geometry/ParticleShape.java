package geometry;

/** The shape a particle is drawn with (konfetti's Shape for the copied Particle). */
public interface ParticleShape {
}
