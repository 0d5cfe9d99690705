/*
 * Holds a RecyclerView and a CommonToolBar for subclasses, storing each once in a final field
 * after ViewDataBinding is set up with the component, the root and the local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class ToolBarBinding extends ViewDataBinding {
    
@NonNull
public final RecyclerView recyclerView;

    
@NonNull
public final CommonToolBar toolBar;

    public ToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , CommonToolBar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        
        this.recyclerView = recyclerView;
        
        this.toolBar = toolBar;
        
    }

    
}
