package com.brisato.user.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped channel through which the dashboard's fragments ask it to navigate.
 */
public class ViewmodelUse extends ViewModel {

    private final MutableLiveData<Item> selected = new MutableLiveData<>();

    public void select(Item item) {
        selected.postValue(item);
    }

    public LiveData<Item> getSelected() {
        return selected;
    }
}
