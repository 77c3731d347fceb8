/*
 * Single shared Screen that pairs the home icon and label with the route
 * "text_to_image_graph_route".
 */
package app.navigation3;

import com.mirator.drawai.R;

public final class HomeScreen extends Screen {

    public static final HomeScreen HOME = new HomeScreen();

    public HomeScreen() {
        super(R.drawable.ic_home, R.string.home, "text_to_image_graph_route");
    }
}
