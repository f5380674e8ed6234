package presenter.contract;

public interface ContractMarkerF {

}
