/*
 * Wraps a Party once it starts running: it records the wall-clock creation time in milliseconds,
 * builds an Emitter from the party's emitter config and the given scale, and starts with an empty
 * particle list.
 */
package app.party;

import emitter.Emitter;

import java.util.ArrayList;

public final class ActiveParty {
    public final Party party;
    public final long creationTime;
    public final boolean alive;
    public final Emitter emitter;
    public final ArrayList particles;

    public ActiveParty(Party party, float scale) {
        long currentTimeMillis = System.currentTimeMillis();
        this.party = party;
        this.creationTime = currentTimeMillis;
        this.alive = true;
        this.emitter = new Emitter(party.emitter, scale);
        this.particles = new ArrayList();
    }
}
