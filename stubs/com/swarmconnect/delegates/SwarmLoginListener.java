// Stand-in for the Swarm SDK's login listener (sign-in is not rebuilt).
package com.swarmconnect.delegates;

import com.swarmconnect.SwarmActiveUser;

public interface SwarmLoginListener {

    void loginStarted();

    void userLoggedIn(SwarmActiveUser user);
}
