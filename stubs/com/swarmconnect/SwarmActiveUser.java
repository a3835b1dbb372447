// Stand-in for the Swarm SDK's logged-in user (billing is not rebuilt): its store answers unpaid,
// quantity 0, for every item.
package com.swarmconnect;

public class SwarmActiveUser {

    public interface GotItemQuantityCB {
        void containsItem(int quantity);
    }

    public void getItemQuantity(int itemId, GotItemQuantityCB callback) {
        callback.containsItem(0);
    }
}
