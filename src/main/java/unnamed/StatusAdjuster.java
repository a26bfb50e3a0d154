package unnamed;

public final class StatusAdjuster implements IntMapper {
    public final PackStore settings;

    public StatusAdjuster(PackStore packStore) {
        this.settings = packStore;
    }

    @Override
    public final int adjustState(int i, String str) {
        if (!this.settings.packIndex.hasPack(str) && i == 4) {
            return 8;
        }
        if (!this.settings.packIndex.hasPack(str) || i == 4) {
            return i;
        }
        return 4;
    }
}
