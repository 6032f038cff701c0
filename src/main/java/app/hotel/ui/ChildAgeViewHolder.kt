/*
 * Shows one child's age row and lets the user change the age through a dialog listing ages 0 to
 * MAX_CHILD_AGE. bind sets the numbered title and the starting age through selectAge, which is the
 * only code that changes selectedAge and also relabels the button. Tapping a row in the dialog
 * calls selectAge with that row's position and closes the dialog, so getSelectedAgeIndex returns
 * whatever was last bound or picked.
 */
package app.hotel.ui

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.R
import br.com.drarerio.databinding.ChildrenAgeItemBinding
import br.com.drarerio.databinding.ChildrenAgeSelectionDialogItemBinding
import br.com.drarerio.databinding.ChildrenAgeSelectionLayoutBinding

/**
 * A child's age row: its button opens the list of ages and shows the one chosen.
 */
class ChildAgeViewHolder(private val binding: ChildrenAgeItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private var selectedAge = -1

    /** The chosen age, or -1 while none is chosen. */
    fun getSelectedAgeIndex(): Int = selectedAge

    fun bind(position: Int, age: Int) {
        val context = binding.root.context
        // The plural takes the one-based child number, so position 0 is titled as child 1.
        binding.tvChildrenAgeTitle.text =
            context.resources.getQuantityString(R.plurals.tx_children_age, position + 1, (position + 1).toString())
        selectAge(age)
        binding.btChildAge.setOnClickListener { showAgeList() }
    }

    private fun selectAge(age: Int) {
        selectedAge = age
        val context = binding.root.context
        // A negative age shows the select prompt, 0 shows the under-12-months label, and any other
        // age shows its number, e.g. 5 shows "5".
        binding.btChildAge.text = when {
            age < 0 -> context.getString(R.string.select)
            age == 0 -> context.getString(R.string.up_to_12_months)
            else -> age.toString()
        }
    }

    private fun showAgeList() {
        val context = binding.root.context
        val listBinding = ChildrenAgeSelectionLayoutBinding.inflate(LayoutInflater.from(context))
        // The dialog repeats the row's title, so it names the child whose age is being set.
        listBinding.tvChildrenAgeSelectionTitle.text = binding.tvChildrenAgeTitle.text
        val dialog = AlertDialog.Builder(context, R.style.alert_dialog_default)
            .setView(listBinding.root)
            .create()
        listBinding.rvChildrenAgeSelection.layoutManager = LinearLayoutManager(context)
        listBinding.rvChildrenAgeSelection.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // A row's position is the age it offers: with MAX_CHILD_AGE 17 there are 18 rows, ages
            // 0 to 17.
            override fun getItemCount() = MAX_CHILD_AGE + 1

            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(
                    ChildrenAgeSelectionDialogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
                ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.findViewById<TextView>(R.id.tvItemName).text =
                    if (position == 0) context.getString(R.string.up_to_12_months) else position.toString()
                holder.itemView.setOnClickListener {
                    // The dialog is created before this adapter so this click can dismiss it right
                    // after storing the age.
                    selectAge(position)
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    companion object {
        const val MAX_CHILD_AGE = 17
    }
}
