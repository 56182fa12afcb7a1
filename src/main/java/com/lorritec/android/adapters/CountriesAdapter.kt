/*
 * Lists country names as clickable rows and reports the tapped name through onItemClick. Each row
 * is filled from a binding created on its own holder's view.
 */
package com.lorritec.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorritec.android.databinding.CountryItemBinding

class CountriesAdapter(
    private val context: Context,
    val countries: ArrayList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var binding: CountryItemBinding
    /**
     * Set by the host screen; while it is null, taps on a row do nothing.
     */
    var onItemClick: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CountryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Keeps only the most recently inflated binding, so binding is read from the holder in
        // onBindViewHolder.
        this.binding = binding
        return CountriesVH(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model: String = countries[holder.adapterPosition]
        // The bound holder's own row, not the last one inflated, which a rebind would overwrite.
        val binding = CountryItemBinding.bind(holder.itemView)
        binding.countryName.text = model
        binding.countryName.setOnClickListener {
            onItemClick?.invoke(model)
        }
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    /**
     * Returning the position makes every row its own view type, so a holder is never reused for a
     * different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class CountriesVH(view: View) : RecyclerView.ViewHolder(view)
}
