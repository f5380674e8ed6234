// Stand-in for the mapper of the base MVVM library module (com.calsalix.basemvvm), named by the app's mapper: its layouts are not part of this app, so it knows none.
package com.calsalix.basemvvm;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
