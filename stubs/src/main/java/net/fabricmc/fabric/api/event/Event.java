// Stand-in for Fabric API's event: it keeps its listeners for the client to call.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

public final class Event<T> extends ArrayList<T> {
    public void register(T listener) {
        add(listener);
    }
}
