/*
 * Immutable pairing of a state key with the paint module used with it; both are fixed at
 * construction and exposed read-only.
 */
package app.render;

import modules.Module;

import states.StateKey;

public final class RenderState {
    private final StateKey state;
    private final Module paint;

    public RenderState(StateKey state, Module paint) {
        this.state = state;
        this.paint = paint;
    }

    public final Module getPaint() {
        return this.paint;
    }

    public final StateKey getState() {
        return this.state;
    }
}
