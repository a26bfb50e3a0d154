/*
 * Adjusts a pack's state based on whether the pack index holds it. An absent pack in state 4 gives
 * 8. A present pack in any other state gives 4. Every other case returns the state unchanged.
 */
package unnamed;

public final class StatusAdjuster implements IntMapper {
    public final PackStore settings;

    public StatusAdjuster(PackStore packStore) {
        this.settings = packStore;
    }

    @Override
    public final int adjustState(int state, String packName) {
        if (!this.settings.packIndex.hasPack(packName) && state == 4) {
            return 8;
        }
        // Reached when the pack is absent and the state is not 4, or when the pack is present and
        // the state is 4. Both cases keep the input.
        if (!this.settings.packIndex.hasPack(packName) || state == 4) {
            return state;
        }
        return 4;
    }
}
