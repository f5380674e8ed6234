/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package presenter.contract;

public interface ContractMarkerB {

}
