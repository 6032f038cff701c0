/*
 * Function object that inflates the hotel detail activity's binding from its layout inflater,
 * giving a new binding on each call.
 */
package br.com.drarerio.features.hotel.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import br.com.drarerio.databinding.ActivityDetailHotelBinding

class BindingInflater(
    private val activity: AppCompatActivity,
) : () -> ViewBinding {
    override fun invoke(): ViewBinding = ActivityDetailHotelBinding.inflate(activity.layoutInflater)
}
