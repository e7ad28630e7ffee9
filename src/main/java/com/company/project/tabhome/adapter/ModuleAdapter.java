/*
 * Shows each Module in a RecyclerView as a name with an icon, and opens ModuleDetailActivity for
 * the tapped module. onCreateViewHolder inflates a row and the holder looks up its two views once;
 * onBindViewHolder fills them and sets a click listener that passes that module's id and name on
 * to the detail screen.
 */
package com.company.project.tabhome.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabhome.model.Module;
import com.company.project.tabhome.view.ModuleDetailActivity;

import java.util.List;

public class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ViewHolder> {

    private List<Module> datas;

    private LayoutInflater inflater;
    private Context context;

    public ModuleAdapter(Context context, List<Module> datas) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = datas;
    }

    @Override
    public ModuleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row's root layout parameters from the XML are not
        // applied.
        View view = inflater.inflate(R.layout.item_shy_module,null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ModuleAdapter.ViewHolder holder, int position) {
        final Module data = datas.get(position);
        holder.tv_name.setText(data.partName);
        ImageManager.Load(data.partUrl, holder.iv_type);

        // The listener is replaced on each bind, so a recycled row opens the module it now shows
        // rather than the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turntoRmActivity(data.id,data.partName);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * The two views are found once here, so binding a recycled row skips the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_type;
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            iv_type = (ImageView) view.findViewById(R.id.iv_type);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
        }
    }
    /**
     * 带参数
     * @param type
     */
    private void turntoRmActivity(int type,String name){
        // The detail screen receives the module id under "moduleId" and its name under
        // "moduleName"; the keys must match what it reads.
        Intent intent = new Intent(context, ModuleDetailActivity.class);
        intent.putExtra("moduleId",type);
        intent.putExtra("moduleName",name);
        context.startActivity(intent);
    }
}
