// Firebase common (not served): the days one user agent was seen.
package app.color.picker;

import java.util.List;

public final class AgentHeartbeat {
    public final String agent;
    public final List<String> dates;

    public AgentHeartbeat(String agent, List<String> dates) {
        this.agent = agent;
        this.dates = dates;
    }
}
