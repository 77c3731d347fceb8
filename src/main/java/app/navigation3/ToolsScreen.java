/*
 * Single shared Screen that pairs the tools icon and toolbox label with the route
 * "tools_graph_route".
 */
package app.navigation3;

import com.mirator.drawai.R;

public final class ToolsScreen extends Screen {

    public static final ToolsScreen TOOLS = new ToolsScreen();

    public ToolsScreen() {
        super(R.drawable.ic_tools, R.string.toolbox, "tools_graph_route");
    }
}
