package emitter;

import java.util.Random;

import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.emitter.PartyEmitter;

/** The emitter of a running party: konfetti's PartyEmitter for the party's EmitterConfig at the given pixel density. */
public final class Emitter {
    public final PartyEmitter emitter;

    public Emitter(EmitterConfig config, float scale) {
        this.emitter = new PartyEmitter(config, scale, new Random());
    }
}
