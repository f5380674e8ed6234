package presenter.contract;

public interface ContractMarkerH {

}
