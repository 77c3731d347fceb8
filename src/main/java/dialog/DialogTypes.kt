package dialog

import com.bumptech.glide.e_2

/** The result screen shows no dialog. */
object DialogType : e_2()

/** The limit dialog: today's free generations are used up. */
object HintItemList : e_2()
