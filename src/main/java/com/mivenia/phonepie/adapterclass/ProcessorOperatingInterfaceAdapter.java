/*
 * Lists processor and operating-system specs. Each ProcessorOperatingInterface in the list becomes
 * one processor_operating_interface_list row whose four TextViews show chipset, CPU, GPU and OS,
 * each with a label prefix. The ViewHolder looks up the views once, so binding only sets text.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.ProcessorOperatingInterface;

import java.util.List;

public class ProcessorOperatingInterfaceAdapter extends RecyclerView.Adapter<ProcessorOperatingInterfaceAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView chipset, cpu, gpu, os;

        public ViewHolder(View itemVew) {
            super(itemVew);

            chipset = itemVew.findViewById(R.id.chipset);
            cpu = itemVew.findViewById(R.id.cpu);
            gpu  = itemVew.findViewById(R.id.gpu);
            os  = itemVew.findViewById(R.id.os);
        }
    }

    private Context context;
    /**
     * Stored by reference; getItemCount and onBindViewHolder both read it, so it must be non-null.
     */
    private List<ProcessorOperatingInterface> proOperInteList;

    public ProcessorOperatingInterfaceAdapter(Context context, List<ProcessorOperatingInterface> proOperInteList) {

        this.context =context;
        this.proOperInteList = proOperInteList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false so RecyclerView attaches the row itself.
        View itemView = inflater.inflate( R.layout.processor_operating_interface_list, parent, false );
        return new ViewHolder( itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ProcessorOperatingInterfaceAdapter.ViewHolder holder, final int position) {

        // Values are concatenated after the label, so a null chipset shows as "Chipset: null".
        holder.chipset.setText("Chipset: "+proOperInteList.get(position).getChipset());
        holder.cpu.setText("CPU: "+proOperInteList.get(position).getCpu());
        holder.gpu.setText("GPU: "+proOperInteList.get(position).getGpu());
        holder.os.setText("OS: "+proOperInteList.get(position).getOs());
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size; an empty list shows no rows.
        return proOperInteList.size();
    }
}
