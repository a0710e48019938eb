/*
 * Builds and shows a full-screen dialog from the awesome_dilaog layout, then lets callers fill it
 * in through chained AlertDialog extension functions that each return the same dialog. build must
 * run first, because the extensions look up that layout's views with !! and throw on a dialog
 * without them. Each content helper switches its view to VISIBLE through the private show
 * function, so this code only makes visible the parts a caller configures.
 */
package com.solderia.eats.delivery.utilityClasses

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.solderia.eats.delivery.R
import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.animation.AnimationUtils

class AwesomeDialog {

    enum class POSITIONS{
        CENTER,
        BOTTOM
    }

    companion object {

        private lateinit var layoutInflater: LayoutInflater

        fun build(context: Activity):AlertDialog {
            layoutInflater = LayoutInflater.from(context)
            val builder = AlertDialog.Builder(context,R.style.full_screen_dialog).setView(R.layout.awesome_dilaog)
            val dialog = builder.create()
            // Showing before returning inflates the set view, so the extension calls that follow
            // can find its children.
            dialog.show()
            return dialog
        }

    }


}

/**
 * The font is applied only when one is given, and the colour only when nonzero, so passing 0 keeps
 * the layout's own title colour.
 */
fun AlertDialog.title(title:String,fontStyle:Typeface? = null,titleColor:Int = 0):AlertDialog{
    findViewById<TextView>(R.id.title)!!.text = title.trim()
    if (fontStyle!=null){
        findViewById<TextView>(R.id.title)!!.typeface = fontStyle
    }
    if(titleColor != 0){
        findViewById<TextView>(R.id.title)!!.setTextColor(titleColor)
    }
    show(findViewById<TextView>(R.id.title)!!)
    return this
}

/**
 * The value goes to setBackgroundResource, so it must be a drawable or colour resource id, not a
 * raw colour.
 */
fun AlertDialog.background(dialogBackgroundColor:Int? = null):AlertDialog{
    if (dialogBackgroundColor!=null){
        findViewById<ConstraintLayout>(R.id.mainLayout)!!.setBackgroundResource(dialogBackgroundColor)
    }
    return this
}

/**
 * The cast needs mainLayout's parent to be a RelativeLayout. Rules are only added, never removed,
 * so calling CENTER and then BOTTOM leaves both CENTER_VERTICAL and ALIGN_PARENT_BOTTOM set.
 */
fun AlertDialog.position(position: AwesomeDialog.POSITIONS = AwesomeDialog.POSITIONS.BOTTOM):AlertDialog{
    val params = findViewById<ConstraintLayout>(R.id.mainLayout)!!.layoutParams as RelativeLayout.LayoutParams

    if (position == AwesomeDialog.POSITIONS.CENTER){
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
    }else if (position == AwesomeDialog.POSITIONS.BOTTOM){
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
    }

    // Assigning the params back asks the view to lay out again with the new rule.
    findViewById<ConstraintLayout>(R.id.mainLayout)!!.layoutParams = params

    return this
}

/**
 * Same pattern as title: the text is trimmed, and the font and nonzero colour are applied only
 * when given.
 */
fun AlertDialog.body(body:String,fontStyle:Typeface? = null,color:Int = 0):AlertDialog{
    findViewById<TextView>(R.id.subHeading)!!.text = body.trim()
    show(findViewById<TextView>(R.id.subHeading)!!)
    if (fontStyle!=null){
        findViewById<TextView>(R.id.subHeading)!!.typeface = fontStyle
    }
    if (color!=0){
        findViewById<TextView>(R.id.subHeading)!!.setTextColor(color)
    }
    return this
}

/**
 * icon is a drawable resource id; with animateIcon the pulse animation is loaded and started on
 * the image view.
 */
fun AlertDialog.icon(icon:Int,animateIcon:Boolean = false):AlertDialog{
    findViewById<ImageView>(R.id.image)!!.setImageResource(icon)
    show(findViewById<ImageView>(R.id.image)!!)
    if (animateIcon){
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.pulse)
        findViewById<ImageView>(R.id.image)!!.startAnimation(animation);
    }
    return this
}

/**
 * Same as icon but targets the second image view, image2.
 */
fun AlertDialog.icon2(icon:Int,animateIcon:Boolean = false):AlertDialog{
    findViewById<ImageView>(R.id.image2)!!.setImageResource(icon)
    show(findViewById<ImageView>(R.id.image2)!!)
    if (animateIcon){
        var animation: Animation = AnimationUtils.loadAnimation(context, R.anim.pulse)
        findViewById<ImageView>(R.id.image2)!!.startAnimation(animation);
    }
    return this
}

/**
 * The background is a resource id while textColor is a colour value. A click runs the action if
 * one was given and then always dismisses the dialog.
 */
fun AlertDialog.onPositive(text:String,buttonBackgroundColor:Int? = null,textColor:Int? = null, action:(()->Unit)? = null):AlertDialog{
     show(findViewById<TextView>(R.id.yesButton)!!)
    if(buttonBackgroundColor!=null) {
        findViewById<TextView>(R.id.yesButton)!!.setBackgroundResource(buttonBackgroundColor)
    }
    if (textColor!=null) {
        findViewById<TextView>(R.id.yesButton)!!.setTextColor(textColor)
    }
     findViewById<TextView>(R.id.yesButton)!!.text = text.trim()
     findViewById<TextView>(R.id.yesButton)!!.setOnClickListener {
         action?.invoke()
         this.dismiss()
     }
    return this
}

/**
 * Private to this file; used only by the extension functions above.
 */
private fun show(view: View) {
    view.visibility = View.VISIBLE
}
