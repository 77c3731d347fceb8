package com.prinolix.tools.navigation

import android.net.Uri
import androidx.navigation.NavHostController

/** Opens the batch saved screen for the saved picture whose uri it is given. */
class ToolsNavigationAction(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(savedImageUri: String) {
        navController.navigate("BatchSaved?savedImageUri=" + Uri.encode(savedImageUri))
    }
}
