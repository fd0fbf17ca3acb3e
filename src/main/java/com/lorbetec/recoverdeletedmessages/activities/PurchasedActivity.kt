/*
 * Post-purchase screen with two actions: upgrade opens PremiumActivity and closes this screen, and
 * go back only closes it.
 */
package com.lorbetec.recoverdeletedmessages.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.PurchasedBinding

class PurchasedActivity : AppCompatActivity() {
    private val binding by lazy { PurchasedBinding.inflate(layoutInflater) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.upgradeCard.setOnClickListener {
            val intent = Intent(this, PremiumActivity::class.java)
            // With CLEAR_TOP, if PremiumActivity is already in the task, the activities above it
            // are cleared and it comes to the top.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
        binding.gobackCard.setOnClickListener {
            finish()
        }
    }
}
